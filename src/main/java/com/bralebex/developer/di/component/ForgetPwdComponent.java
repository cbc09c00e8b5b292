/*
 * Declares an activity-scoped Dagger component that injects ForgetPwdActivity, using
 * ForgetPwdModule and the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ForgetPwdModule;
import com.bralebex.developer.mvp.contract.ForgetPwdContract;
import com.bralebex.developer.mvp.ui.activity.lg.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForgetPwdContract.View view);

        /**
         * The AppComponent is a component dependency, not a module, so only the getters it
         * declares become bindings here; `build` throws if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}

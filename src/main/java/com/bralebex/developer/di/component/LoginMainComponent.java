/*
 * Declares an activity-scoped component that injects LoginMainActivity, built from LoginMainModule
 * and the shared AppComponent.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.LoginMainModule;
import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginMainModule.class)
public interface LoginMainComponent {
    void inject(LoginMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginMainContract.View view);

        /**
         * The dependency's exposed getters supply app-wide objects to this graph; a null argument
         * throws, and omitting the call makes `build` throw.
         */
        Builder appComponent(AppComponent appComponent);

        LoginMainComponent build();
    }
}

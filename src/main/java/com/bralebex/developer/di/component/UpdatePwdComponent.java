/*
 * Injects UpdatePwdActivity by resolving its fields from AppComponent's exposed bindings,
 * UpdatePwdModule, and the builder-supplied view, scoped to the activity.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.UpdatePwdModule;
import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.bralebex.developer.mvp.ui.activity.lg.UpdatePwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePwdModule.class)
public interface UpdatePwdComponent {
    void inject(UpdatePwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as UpdatePwdContract.View. A missing view or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(UpdatePwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        UpdatePwdComponent build();
    }
}

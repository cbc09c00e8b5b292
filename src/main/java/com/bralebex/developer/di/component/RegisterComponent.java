/*
 * Dagger component for RegisterActivity that joins RegisterModule with bindings from AppComponent.
 * The activity builds it, then calls inject to receive its dependencies.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.RegisterModule;
import com.bralebex.developer.mvp.contract.RegisterContract;
import com.bralebex.developer.mvp.ui.activity.lg.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as RegisterContract.View. Dagger rejects null here.
         */
        @BindsInstance
        Builder view(RegisterContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}

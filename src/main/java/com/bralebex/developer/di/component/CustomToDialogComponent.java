/*
 * Declares the Dagger graph for the CustomToDialog activity, built from AppComponent's exposed
 * objects and CustomToDialogModule bindings at activity scope, with the view and AppComponent both
 * required.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CustomToDialogModule;
import com.bralebex.developer.mvp.contract.CustomToDialogContract;
import com.bralebex.developer.mvp.ui.activity.CustomToDialogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomToDialogModule.class)
public interface CustomToDialogComponent {
    void inject(CustomToDialogActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so that providers in CustomToDialogModule can request it.
         */
        @BindsInstance
        Builder view(CustomToDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomToDialogComponent build();
    }
}

/*
 * Dagger graph for the user-name editing activity, pairing AppComponent's exposed objects with
 * EditUserNameModule bindings kept once per component at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.EditUserNameModule;
import com.bralebex.developer.mvp.contract.EditUserNameContract;
import com.bralebex.developer.mvp.ui.activity.profile.EditUserNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditUserNameModule.class)
public interface EditUserNameComponent {
    /**
     * Fills the activity's injectable fields and methods, so build the component with its view and
     * AppComponent beforehand.
     */
    void inject(EditUserNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditUserNameContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditUserNameComponent build();
    }
}

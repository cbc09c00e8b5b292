/*
 * Dagger graph for the add-address activity, pulling shared objects from AppComponent and screen
 * bindings from AddAddressModule at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.AddAddressModule;
import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddAddressModule.class)
public interface AddAddressComponent {
    void inject(AddAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes injectable as itself, and both setters must be called before
         * build() succeeds.
         */
        @BindsInstance
        Builder view(AddAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddAddressComponent build();
    }
}

/*
 * Dagger graph that injects the shipping-address picker activity from AppComponent's exposed
 * objects plus ChooseShipAddressModule bindings kept for the activity's scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ChooseShipAddressModule;
import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseShipAddressModule.class)
public interface ChooseShipAddressComponent {
    /**
     * Fills the activity's injectable members from this graph, and its injected fields stay unset
     * until this call runs.
     */
    void inject(ChooseShipAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChooseShipAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseShipAddressComponent build();
    }
}

/*
 * Supplies the Dagger graph for SureOrderToAddressActivity, joining bindings exposed by
 * AppComponent with SureOrderToAddressModule and the view passed to the builder. Inject fills that
 * activity's injected fields.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SureOrderToAddressModule;
import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureOrderToAddressModule.class)
public interface SureOrderToAddressComponent {
    void inject(SureOrderToAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the SureOrderToAddressContract.View binding. build() fails if it
         * or appComponent was never set.
         */
        @BindsInstance
        Builder view(SureOrderToAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        SureOrderToAddressComponent build();
    }
}

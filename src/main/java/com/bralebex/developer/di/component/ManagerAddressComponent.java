/*
 * Declares an activity-scoped component that injects ManagerAddressActivity using
 * ManagerAddressModule and the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ManagerAddressModule;
import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.bralebex.developer.mvp.ui.activity.location.ManagerAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManagerAddressModule.class)
public interface ManagerAddressComponent {
    void inject(ManagerAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for `ManagerAddressContract.View` in this graph gets the object passed
         * here. It must be non-null and set before `build`.
         */
        @BindsInstance
        Builder view(ManagerAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        ManagerAddressComponent build();
    }
}

/*
 * Dagger graph for the refund-success activity that joins AppComponent's exposed objects with
 * ApplyRefundSuccModule bindings, each activity-scoped binding held once per component.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ApplyRefundSuccModule;
import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundSuccActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyRefundSuccModule.class)
public interface ApplyRefundSuccComponent {
    void inject(ApplyRefundSuccActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ApplyRefundSuccContract.View view);

        /**
         * This dependency is required, because without it the graph has no source for the objects
         * AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        ApplyRefundSuccComponent build();
    }
}

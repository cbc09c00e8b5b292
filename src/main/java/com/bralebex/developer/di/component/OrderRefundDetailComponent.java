/*
 * Dagger component for OrderRefundDetailActivity. Builder receives the view and AppComponent,
 * build creates the graph, and inject then fills the activity's injected members from
 * OrderRefundDetailModule and AppComponent.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderRefundDetailModule;
import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderRefundDetailModule.class)
public interface OrderRefundDetailComponent {
    void inject(OrderRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderRefundDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was skipped, so both setters
         * must run before this.
         */
        OrderRefundDetailComponent build();
    }
}

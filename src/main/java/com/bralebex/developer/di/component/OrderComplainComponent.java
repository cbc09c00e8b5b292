/*
 * Declares an activity-scoped component that injects OrderComplainActivity using
 * OrderComplainModule and the AppComponent it depends on.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderComplainModule;
import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.bralebex.developer.mvp.ui.activity.order.OrderComplainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderComplainModule.class)
public interface OrderComplainComponent {
    void inject(OrderComplainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here answers every `OrderComplainContract.View` request in this graph;
         * the builder rejects null and refuses to build without it.
         */
        @BindsInstance
        Builder view(OrderComplainContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderComplainComponent build();
    }
}

/*
 * Dagger component for OrderListFragment that combines OrderListModule with bindings exposed by
 * AppComponent. The fragment builds it, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderListModule;
import com.bralebex.developer.mvp.contract.OrderListContract;
import com.bralebex.developer.mvp.ui.fragment.order.OrderListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed view into the graph wherever OrderListContract.View is needed. Dagger
         * rejects a null argument at once.
         */
        @BindsInstance
        Builder view(OrderListContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }
}

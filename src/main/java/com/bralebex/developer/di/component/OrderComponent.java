/*
 * Dagger component for OrderFragment. It is built through Builder with the view and AppComponent,
 * then inject fills the fragment's injected members from OrderModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderModule;
import com.bralebex.developer.mvp.contract.OrderContract;
import com.bralebex.developer.mvp.ui.fragment.OrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException here if view or appComponent was never set.
         */
        OrderComponent build();
    }
}

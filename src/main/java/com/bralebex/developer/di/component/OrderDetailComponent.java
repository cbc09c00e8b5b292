/*
 * Dagger component for OrderDetailActivity. It takes the activity's view and the AppComponent, and
 * inject fills the activity's injected members from OrderDetailModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderDetailModule;
import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}

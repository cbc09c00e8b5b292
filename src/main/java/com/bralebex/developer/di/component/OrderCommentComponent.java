/*
 * Declares an activity-scoped component that injects OrderCommentActivity, combining
 * OrderCommentModule with the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.OrderCommentModule;
import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.bralebex.developer.mvp.ui.activity.order.OrderCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderCommentModule.class)
public interface OrderCommentComponent {
    void inject(OrderCommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact instance as `OrderCommentContract.View`. It is mandatory: null throws
         * at once, and an unset view makes `build` throw.
         */
        @BindsInstance
        Builder view(OrderCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderCommentComponent build();
    }
}

/*
 * Dagger component for the refund application activity that depends on AppComponent for shared
 * objects and adds ApplyRefundModule bindings under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ApplyRefundModule;
import com.bralebex.developer.mvp.contract.ApplyRefundContract;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyRefundModule.class)
public interface ApplyRefundComponent {
    void inject(ApplyRefundActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the screen's view to the graph as an instance binding, so no module has to
         * construct it.
         */
        @BindsInstance
        Builder view(ApplyRefundContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyRefundComponent build();
    }
}

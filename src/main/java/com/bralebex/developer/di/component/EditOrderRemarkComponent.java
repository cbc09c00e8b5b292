/*
 * Dagger graph for the order-remark editing activity, combining AppComponent's shared objects with
 * EditOrderRemarkModule bindings scoped to the activity.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.EditOrderRemarkModule;
import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;
import com.bralebex.developer.mvp.ui.activity.home.EditOrderRemarkActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditOrderRemarkModule.class)
public interface EditOrderRemarkComponent {
    void inject(EditOrderRemarkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view directly into the graph, so every request for
         * EditOrderRemarkContract.View in this component receives this same instance.
         */
        @BindsInstance
        Builder view(EditOrderRemarkContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditOrderRemarkComponent build();
    }
}

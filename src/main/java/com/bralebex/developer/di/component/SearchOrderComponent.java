/*
 * Dagger component for SearchOrderActivity. Builder collects the view and AppComponent, and inject
 * fills the activity from SearchOrderModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchOrderModule;
import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchOrderModule.class)
public interface SearchOrderComponent {
    void inject(SearchOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance directly, so the graph returns the same object the activity
         * supplied. Null fails.
         */
        @BindsInstance
        Builder view(SearchOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchOrderComponent build();
    }
}

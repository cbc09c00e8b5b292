/*
 * Dagger component for SearchOrderShowFragment that joins SearchOrderShowModule with bindings
 * exposed by AppComponent. The fragment builds it, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchOrderShowModule;
import com.bralebex.developer.mvp.contract.SearchOrderShowContract;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchOrderShowModule.class)
public interface SearchOrderShowComponent {
    void inject(SearchOrderShowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchOrderShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException here if either the view or appComponent setter was
         * skipped.
         */
        SearchOrderShowComponent build();
    }
}

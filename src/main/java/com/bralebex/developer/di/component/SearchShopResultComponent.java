/*
 * Dagger component for SearchShopResultFragment. Builder gathers the view and AppComponent, build
 * creates the graph, and inject fills the fragment from SearchShopResultModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopResultModule;
import com.bralebex.developer.mvp.contract.SearchShopResultContract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchShopResultModule.class)
public interface SearchShopResultComponent {
    void inject(SearchShopResultFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchShopResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing.
         */
        SearchShopResultComponent build();
    }
}

/*
 * Dagger component for SearchShopShowFragment. It is built with the view and AppComponent, then
 * inject fills the fragment's injected members from SearchShopShowModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopShowModule;
import com.bralebex.developer.mvp.contract.SearchShopShowContract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchShopShowModule.class)
public interface SearchShopShowComponent {
    void inject(SearchShopShowFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance in the graph. A null argument fails immediately.
         */
        @BindsInstance
        Builder view(SearchShopShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopShowComponent build();
    }
}

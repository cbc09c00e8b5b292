/*
 * Dagger component for SearchGoodResultFragment. It is built with the view and AppComponent, then
 * inject fills the fragment's injected members from SearchGoodResultModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchGoodResultModule;
import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchGoodResultModule.class)
public interface SearchGoodResultComponent {
    void inject(SearchGoodResultFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchGoodResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set first, or Dagger throws IllegalStateException.
         */
        SearchGoodResultComponent build();
    }
}

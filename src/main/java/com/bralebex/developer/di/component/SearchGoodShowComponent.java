/*
 * Dagger component for SearchGoodShowFragment that joins SearchGoodShowModule with bindings from
 * AppComponent. The fragment builds it, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchGoodShowModule;
import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchGoodShowModule.class)
public interface SearchGoodShowComponent {
    /**
     * Assigns the fragment's injected fields, which remain unset until this call runs.
     */
    void inject(SearchGoodShowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchGoodShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchGoodShowComponent build();
    }
}

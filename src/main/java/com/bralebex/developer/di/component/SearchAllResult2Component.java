/*
 * Dagger component for SearchAllResult2Fragment that joins SearchAllResult2Module with
 * AppComponent bindings. The fragment builds it with its view, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchAllResult2Module;
import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResult2Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchAllResult2Module.class)
public interface SearchAllResult2Component {
    void inject(SearchAllResult2Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance as SearchAllResult2Contract.View in the graph. Passing
         * null fails immediately.
         */
        @BindsInstance
        Builder view(SearchAllResult2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchAllResult2Component build();
    }
}

/*
 * Dagger component for SearchAllResultFragment. Builder gathers the view and AppComponent, and
 * inject fills the fragment's injected members from SearchAllResultModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchAllResultModule;
import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchAllResultModule.class)
public interface SearchAllResultComponent {
    void inject(SearchAllResultFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchAllResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchAllResultComponent build();
    }
}

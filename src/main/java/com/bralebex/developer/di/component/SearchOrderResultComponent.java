/*
 * Dagger component for SearchOrderResultFragment. It is built with the view and AppComponent, then
 * inject fills the fragment's injected members from SearchOrderResultModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchOrderResultModule;
import com.bralebex.developer.mvp.contract.SearchOrderResultContract;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchOrderResultModule.class)
public interface SearchOrderResultComponent {
    void inject(SearchOrderResultFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchOrderResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchOrderResultComponent build();
    }
}

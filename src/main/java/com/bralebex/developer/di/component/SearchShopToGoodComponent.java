/*
 * Dagger component for SearchShopToGoodActivity that joins SearchShopToGoodModule with bindings
 * from AppComponent. The activity builds it with its view, then calls inject to receive
 * dependencies.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopToGoodModule;
import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopToGoodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchShopToGoodModule.class)
public interface SearchShopToGoodComponent {
    void inject(SearchShopToGoodActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchShopToGoodContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopToGoodComponent build();
    }
}

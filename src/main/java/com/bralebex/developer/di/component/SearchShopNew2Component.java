/*
 * Dagger component for SearchShopNew2Activity. It is built from the view and AppComponent, and
 * inject fills the activity's injected members from SearchShopNew2Module and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopNew2Module;
import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNew2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchShopNew2Module.class)
public interface SearchShopNew2Component {
    void inject(SearchShopNew2Activity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as SearchShopNew2Contract.View. Dagger rejects null.
         */
        @BindsInstance
        Builder view(SearchShopNew2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopNew2Component build();
    }
}

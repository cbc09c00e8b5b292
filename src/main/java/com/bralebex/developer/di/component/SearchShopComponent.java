/*
 * Dagger component for SearchShopActivity. Builder takes the view and AppComponent, and inject
 * fills the activity from SearchShopModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopModule;
import com.bralebex.developer.mvp.contract.SearchShopContract;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchShopModule.class)
public interface SearchShopComponent {
    /**
     * Assigns the activity's injected fields, which stay unset until this call runs.
     */
    void inject(SearchShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopComponent build();
    }
}

/*
 * Dagger component for SearchAddressActivity. It is built with the view and AppComponent, and
 * inject then fills the activity's injected members from SearchAddressModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchAddressModule;
import com.bralebex.developer.mvp.contract.SearchAddressContract;
import com.bralebex.developer.mvp.ui.activity.home.SearchAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchAddressModule.class)
public interface SearchAddressComponent {
    void inject(SearchAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException here if view or appComponent was not supplied.
         */
        SearchAddressComponent build();
    }
}

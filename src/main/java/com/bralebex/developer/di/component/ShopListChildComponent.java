/*
 * Dagger component for ShopListChildFragment that joins ShopListChildModule with bindings exposed
 * by AppComponent. The fragment builds it with its view, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopListChildModule;
import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.bralebex.developer.mvp.ui.fragment.home.ShopListChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopListChildModule.class)
public interface ShopListChildComponent {
    void inject(ShopListChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance directly, so the graph hands back the object the fragment
         * passed in. Null fails.
         */
        @BindsInstance
        Builder view(ShopListChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopListChildComponent build();
    }
}

/*
 * Dagger component for ShopToInfoFragment. It is built with the view and AppComponent, then inject
 * fills the fragment from ShopToInfoModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopToInfoModule;
import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopToInfoModule.class)
public interface ShopToInfoComponent {
    /**
     * Assigns the fragment's injected fields, which stay unset until this call runs.
     */
    void inject(ShopToInfoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopToInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopToInfoComponent build();
    }
}

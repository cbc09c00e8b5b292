/*
 * Dagger component for the ChooseCardToShop fragment that reads shared objects from AppComponent
 * and adds ChooseCardToShopModule bindings held for the fragment's scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ChooseCardToShopModule;
import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToShopFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseCardToShopModule.class)
public interface ChooseCardToShopComponent {
    /**
     * Populates the fragment's injectable fields and methods from this graph, and should only be
     * called on a component built with both setters.
     */
    void inject(ChooseCardToShopFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChooseCardToShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseCardToShopComponent build();
    }
}

/*
 * Dagger component for ShopToGoodFragment. Builder gathers the view and AppComponent, and inject
 * fills the fragment from ShopToGoodModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopToGoodModule;
import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToGoodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopToGoodModule.class)
public interface ShopToGoodComponent {
    void inject(ShopToGoodFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopToGoodContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopToGoodComponent build();
    }
}

/*
 * Dagger component for ShopCardFragment. Builder collects the view and AppComponent, and inject
 * fills the fragment from ShopCardModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopCardModule;
import com.bralebex.developer.mvp.contract.ShopCardContract;
import com.bralebex.developer.mvp.ui.fragment.profile.ShopCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopCardModule.class)
public interface ShopCardComponent {
    void inject(ShopCardFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopCardComponent build();
    }
}

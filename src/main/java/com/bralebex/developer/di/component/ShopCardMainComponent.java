/*
 * Dagger component for ShopCardMainActivity. It is built with the view and AppComponent, then
 * inject fills the activity's injected members from ShopCardMainModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopCardMainModule;
import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.ShopCardMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopCardMainModule.class)
public interface ShopCardMainComponent {
    void inject(ShopCardMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopCardMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent was never set.
         */
        ShopCardMainComponent build();
    }
}

/*
 * Dagger component for ShopListActivity. Builder takes the view and AppComponent, and inject fills
 * the activity from ShopListModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopListModule;
import com.bralebex.developer.mvp.contract.ShopListContract;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopListModule.class)
public interface ShopListComponent {
    void inject(ShopListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopListComponent build();
    }
}

/*
 * Dagger component for ShopMainDetailActivity. It is built from the view and AppComponent, and
 * inject fills the activity's injected members from ShopMainDetailModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopMainDetailModule;
import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopMainDetailModule.class)
public interface ShopMainDetailComponent {
    void inject(ShopMainDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopMainDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException here if either setter was skipped.
         */
        ShopMainDetailComponent build();
    }
}

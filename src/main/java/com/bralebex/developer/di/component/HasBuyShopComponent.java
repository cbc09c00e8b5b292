/*
 * Declares an activity-scoped component that injects HasBuyShopActivity, using HasBuyShopModule
 * and the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.HasBuyShopModule;
import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HasBuyShopModule.class)
public interface HasBuyShopComponent {
    void inject(HasBuyShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact instance as `HasBuyShopContract.View`. The generated builder throws on
         * null and when `build` runs without it.
         */
        @BindsInstance
        Builder view(HasBuyShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        HasBuyShopComponent build();
    }
}

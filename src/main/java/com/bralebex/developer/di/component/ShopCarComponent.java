/*
 * Dagger component for ShopCarActivity that joins ShopCarModule with AppComponent bindings. The
 * activity builds it, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopCarModule;
import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopCarModule.class)
public interface ShopCarComponent {
    /**
     * Assigns the activity's injected fields, which remain unset until this call runs.
     */
    void inject(ShopCarActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopCarComponent build();
    }
}

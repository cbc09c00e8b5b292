/*
 * Dagger graph for the purchase-success activity, combining AppComponent dependencies with
 * BuySuccessModule bindings at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.BuySuccessModule;
import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.bralebex.developer.mvp.ui.activity.home.BuySuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuySuccessModule.class)
public interface BuySuccessComponent {
    void inject(BuySuccessActivity activity);

    /**
     * Takes the view instance and the parent AppComponent, and each must be provided before
     * build() returns a usable component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BuySuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuySuccessComponent build();
    }
}

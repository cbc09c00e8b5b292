/*
 * Dagger component for ShopToCommentFragment that joins ShopToCommentModule with AppComponent
 * bindings. The fragment builds it with its view before calling inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShopToCommentModule;
import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopToCommentModule.class)
public interface ShopToCommentComponent {
    void inject(ShopToCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as ShopToCommentContract.View. Dagger rejects null.
         */
        @BindsInstance
        Builder view(ShopToCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopToCommentComponent build();
    }
}

/*
 * Declares a fragment-scoped component that injects GoodLimitFragment using GoodLimitModule and
 * the shared AppComponent.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.GoodLimitModule;
import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.bralebex.developer.mvp.ui.fragment.home.GoodLimitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodLimitModule.class)
public interface GoodLimitComponent {
    void inject(GoodLimitFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding for `GoodLimitContract.View`; a null here throws NullPointerException,
         * and leaving it unset makes `build` throw.
         */
        @BindsInstance
        Builder view(GoodLimitContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodLimitComponent build();
    }
}

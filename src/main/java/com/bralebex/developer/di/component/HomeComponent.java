/*
 * Declares a fragment-scoped component that injects HomeFragment from HomeModule and the
 * AppComponent it depends on.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.HomeModule;
import com.bralebex.developer.mvp.contract.HomeContract;
import com.bralebex.developer.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance for `HomeContract.View`; it is required, so `build` throws
         * IllegalStateException if it is never set.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}

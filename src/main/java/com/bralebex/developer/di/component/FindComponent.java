/*
 * Dagger graph for the Find fragment, taking shared objects from AppComponent and screen bindings
 * from FindModule under fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.FindModule;
import com.bralebex.developer.mvp.contract.FindContract;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindModule.class)
public interface FindComponent {
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindContract.View view);

        /**
         * This is the parent dependency, and only what AppComponent exposes through its methods is
         * reachable from here.
         */
        Builder appComponent(AppComponent appComponent);

        FindComponent build();
    }
}

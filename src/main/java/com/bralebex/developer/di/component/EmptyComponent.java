/*
 * Dagger component for the Empty fragment, joining AppComponent's exposed objects with EmptyModule
 * bindings at fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.EmptyModule;
import com.bralebex.developer.mvp.contract.EmptyContract;
import com.bralebex.developer.mvp.ui.fragment.home.EmptyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EmptyModule.class)
public interface EmptyComponent {
    void inject(EmptyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view instance into the graph so EmptyModule providers can request
         * it, and null is rejected.
         */
        @BindsInstance
        Builder view(EmptyContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmptyComponent build();
    }
}

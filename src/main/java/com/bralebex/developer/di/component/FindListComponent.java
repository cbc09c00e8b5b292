/*
 * Declares a fragment-scoped Dagger component that injects FindListFragment, combining the
 * FindListModule bindings with those the AppComponent exposes.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.FindListModule;
import com.bralebex.developer.mvp.contract.FindListContract;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindListModule.class)
public interface FindListComponent {
    void inject(FindListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so every request for `FindListContract.View` in this graph gets
         * this exact object. A null argument or a missing call makes the generated builder throw.
         */
        @BindsInstance
        Builder view(FindListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindListComponent build();
    }
}

/*
 * Dagger graph for the topics fragment, fed by objects AppComponent exposes and by
 * CareTopicsModule, with fragment-scoped bindings shared within one component instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CareTopicsModule;
import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.bralebex.developer.mvp.ui.fragment.profile.CareTopicsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CareTopicsModule.class)
public interface CareTopicsComponent {
    /**
     * Injects the fragment's members, and a new component per fragment instance gives that
     * fragment its own scoped objects.
     */
    void inject(CareTopicsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CareTopicsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CareTopicsComponent build();
    }
}

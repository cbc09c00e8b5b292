/*
 * Dagger graph for the ChooseCardToWanN fragment, combining AppComponent's exposed objects with
 * ChooseCardToWanNModule bindings that live per component under fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ChooseCardToWanNModule;
import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToWanNFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseCardToWanNModule.class)
public interface ChooseCardToWanNComponent {
    void inject(ChooseCardToWanNFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChooseCardToWanNContract.View view);

        /**
         * This is the parent graph, and only objects AppComponent exposes through its own methods
         * are visible to this component.
         */
        Builder appComponent(AppComponent appComponent);

        ChooseCardToWanNComponent build();
    }
}

/*
 * Declares a fragment-scoped component that injects GoodDetailFragment, drawing on
 * GoodDetailModule and the AppComponent it depends on.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.GoodDetailModule;
import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.bralebex.developer.mvp.ui.fragment.home.GoodDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodDetailModule.class)
public interface GoodDetailComponent {
    void inject(GoodDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoodDetailContract.View view);

        /**
         * Required: the generated `build` throws IllegalStateException when the AppComponent is
         * missing, and the setter rejects null.
         */
        Builder appComponent(AppComponent appComponent);

        GoodDetailComponent build();
    }
}

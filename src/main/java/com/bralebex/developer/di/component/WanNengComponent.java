/*
 * Fragment-scoped component injecting WanNengFragment from AppComponent's exposed bindings,
 * WanNengModule, and a view supplied through the builder.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.WanNengModule;
import com.bralebex.developer.mvp.contract.WanNengContract;
import com.bralebex.developer.mvp.ui.fragment.profile.WanNengFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WanNengModule.class)
public interface WanNengComponent {
    void inject(WanNengFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as WanNengContract.View. build() throws if it or appComponent
         * was not set.
         */
        @BindsInstance
        Builder view(WanNengContract.View view);

        Builder appComponent(AppComponent appComponent);

        WanNengComponent build();
    }
}

/*
 * Declares an activity-scoped component that injects HasBuyGoodActivity from HasBuyGoodModule and
 * the getters of the AppComponent it depends on.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.HasBuyGoodModule;
import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyGoodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HasBuyGoodModule.class)
public interface HasBuyGoodComponent {
    void inject(HasBuyGoodActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here is what every `HasBuyGoodContract.View` request resolves to. It
         * must be set and non-null before `build`.
         */
        @BindsInstance
        Builder view(HasBuyGoodContract.View view);

        Builder appComponent(AppComponent appComponent);

        HasBuyGoodComponent build();
    }
}

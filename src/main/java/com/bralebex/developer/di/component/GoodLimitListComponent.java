/*
 * Declares an activity-scoped component that injects GoodLimitListActivity, combining
 * GoodLimitListModule with the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.GoodLimitListModule;
import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.bralebex.developer.mvp.ui.activity.home.GoodLimitListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodLimitListModule.class)
public interface GoodLimitListComponent {
    void inject(GoodLimitListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GoodLimitListContract.View view);

        /**
         * Only objects the AppComponent exposes through its getters are visible to this graph;
         * `build` rejects a missing AppComponent.
         */
        Builder appComponent(AppComponent appComponent);

        GoodLimitListComponent build();
    }
}

/*
 * Builds the graph that injects TiXianHistoryActivity. Bindings come from AppComponent's exposed
 * types, TiXianHistoryModule, and the view bound through the builder, all under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TiXianHistoryModule;
import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TiXianHistoryModule.class)
public interface TiXianHistoryComponent {
    void inject(TiXianHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the given view as TiXianHistoryContract.View. Omitting it or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(TiXianHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        TiXianHistoryComponent build();
    }
}

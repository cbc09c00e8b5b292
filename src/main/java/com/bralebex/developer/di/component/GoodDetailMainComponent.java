/*
 * Declares an activity-scoped component that injects GoodDetailMainActivity from
 * GoodDetailMainModule and the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.GoodDetailMainModule;
import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodDetailMainModule.class)
public interface GoodDetailMainComponent {
    void inject(GoodDetailMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact object as `GoodDetailMainContract.View`. Scoped bindings in the module
         * then live as long as this component instance.
         */
        @BindsInstance
        Builder view(GoodDetailMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodDetailMainComponent build();
    }
}

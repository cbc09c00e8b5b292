/*
 * Declares an activity-scoped component that injects MyCollectActivity, combining MyCollectModule
 * with the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.MyCollectModule;
import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.bralebex.developer.mvp.ui.activity.profile.MyCollectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCollectModule.class)
public interface MyCollectComponent {
    void inject(MyCollectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCollectContract.View view);

        /**
         * Required dependency: only the getters the AppComponent declares become bindings here,
         * and `build` throws if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        MyCollectComponent build();
    }
}

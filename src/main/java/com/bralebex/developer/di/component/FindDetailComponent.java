/*
 * Dagger component for the FindDetail activity, combining AppComponent's exposed objects with
 * FindDetailModule bindings, each activity-scoped one created once per component.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.FindDetailModule;
import com.bralebex.developer.mvp.contract.FindDetailContract;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindDetailModule.class)
public interface FindDetailComponent {
    /**
     * Injects the activity's members from this graph, and its injected fields stay unset until
     * this call runs.
     */
    void inject(FindDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindDetailComponent build();
    }
}

/*
 * Dagger component for the current-location activity, pulling shared objects from AppComponent and
 * screen bindings from CurLocationModule at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CurLocationModule;
import com.bralebex.developer.mvp.contract.CurLocationContract;
import com.bralebex.developer.mvp.ui.activity.location.CurLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CurLocationModule.class)
public interface CurLocationComponent {
    /**
     * Fills the activity's injectable members from this graph, and its injected fields stay unset
     * until this call runs.
     */
    void inject(CurLocationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CurLocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CurLocationComponent build();
    }
}

/*
 * Dagger component for the complaint-type activity, linking AppComponent's exposed objects with
 * ComplainTypeModule bindings at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ComplainTypeModule;
import com.bralebex.developer.mvp.contract.ComplainTypeContract;
import com.bralebex.developer.mvp.ui.activity.order.ComplainTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComplainTypeModule.class)
public interface ComplainTypeComponent {
    /**
     * Injects the activity from this graph; scoped objects belong to the component, so reusing one
     * component for a second activity shares them.
     */
    void inject(ComplainTypeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ComplainTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ComplainTypeComponent build();
    }
}

/*
 * Dagger component that injects the phone-binding activity from AppComponent's exposed objects
 * plus BindPhoneModule bindings, scoped to the activity.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.BindPhoneModule;
import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.bralebex.developer.mvp.ui.activity.lg.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindPhoneModule.class)
public interface BindPhoneComponent {
    /**
     * Sets the activity's injectable members from this graph, so build the component with its view
     * and appComponent first.
     */
    void inject(BindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}

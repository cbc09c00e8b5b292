/*
 * Dagger graph for the complaint-success activity, drawing shared objects from AppComponent and
 * screen bindings from ComplainSuccModule, with activity-scoped bindings created once per
 * component.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ComplainSuccModule;
import com.bralebex.developer.mvp.contract.ComplainSuccContract;
import com.bralebex.developer.mvp.ui.activity.order.ComplainSuccActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComplainSuccModule.class)
public interface ComplainSuccComponent {
    void inject(ComplainSuccActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view instance that ComplainSuccModule's providers can request, and it
         * cannot be null.
         */
        @BindsInstance
        Builder view(ComplainSuccContract.View view);

        Builder appComponent(AppComponent appComponent);

        ComplainSuccComponent build();
    }
}

/*
 * Dagger component injecting the CareOrFans activity, with shared objects from AppComponent and
 * screen bindings from CareOrFansModule kept per activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CareOrFansModule;
import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.bralebex.developer.mvp.ui.activity.find.CareOrFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CareOrFansModule.class)
public interface CareOrFansComponent {
    void inject(CareOrFansActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed view straight into the graph, so providers in CareOrFansModule can ask
         * for CareOrFansContract.View.
         */
        @BindsInstance
        Builder view(CareOrFansContract.View view);

        Builder appComponent(AppComponent appComponent);

        CareOrFansComponent build();
    }
}

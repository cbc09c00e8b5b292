/*
 * Dagger component for the ChooseCitty activity, taking shared objects from AppComponent and
 * screen bindings from ChooseCittyModule at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ChooseCittyModule;
import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseCittyModule.class)
public interface ChooseCittyComponent {
    void inject(ChooseCittyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Hands the view to the graph as a ready instance, and null is rejected because the
         * binding is not marked nullable.
         */
        @BindsInstance
        Builder view(ChooseCittyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseCittyComponent build();
    }
}

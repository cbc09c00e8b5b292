/*
 * Dagger component for SureOrderMainActivity that joins SureOrderMainModule with bindings exposed
 * by AppComponent. The activity builds it with its view, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SureOrderMainModule;
import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureOrderMainModule.class)
public interface SureOrderMainComponent {
    void inject(SureOrderMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SureOrderMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set, so both setters must
         * run first.
         */
        SureOrderMainComponent build();
    }
}

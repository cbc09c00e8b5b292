/*
 * Dagger component for SetMainActivity. Builder takes the view and AppComponent, and inject fills
 * the activity from SetMainModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SetMainModule;
import com.bralebex.developer.mvp.contract.SetMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetMainModule.class)
public interface SetMainComponent {
    void inject(SetMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SetMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException if view or appComponent was not supplied.
         */
        SetMainComponent build();
    }
}

/*
 * Declares an activity-scoped component that injects MyCareMainActivity from MyCareMainModule plus
 * the AppComponent's exposed objects.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.MyCareMainModule;
import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.MyCareMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCareMainModule.class)
public interface MyCareMainComponent {
    void inject(MyCareMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding for `MyCareMainContract.View`; the generated setter rejects null, and
         * `build` rejects a builder where it was skipped.
         */
        @BindsInstance
        Builder view(MyCareMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyCareMainComponent build();
    }
}

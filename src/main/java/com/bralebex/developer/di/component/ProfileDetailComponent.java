/*
 * Dagger component for ProfileDetailActivity. Builder collects the view and AppComponent, and
 * inject fills the activity's injected members from ProfileDetailModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ProfileDetailModule;
import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.bralebex.developer.mvp.ui.activity.profile.ProfileDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProfileDetailModule.class)
public interface ProfileDetailComponent {
    void inject(ProfileDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProfileDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing, so both must be set
         * before this call.
         */
        ProfileDetailComponent build();
    }
}

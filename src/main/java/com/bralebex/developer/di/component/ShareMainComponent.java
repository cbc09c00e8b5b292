/*
 * Dagger component for ShareMainActivity. It is built from the view and AppComponent, and inject
 * then fills the activity's injected members from ShareMainModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ShareMainModule;
import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareMainModule.class)
public interface ShareMainComponent {
    void inject(ShareMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as ShareMainContract.View. Null is rejected.
         */
        @BindsInstance
        Builder view(ShareMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareMainComponent build();
    }
}

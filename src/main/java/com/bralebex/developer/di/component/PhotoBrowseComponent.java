/*
 * Dagger component for PhotoBrowseActivity. Its Builder takes the view and AppComponent, and
 * inject fills the activity from PhotoBrowseModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.PhotoBrowseModule;
import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhotoBrowseModule.class)
public interface PhotoBrowseComponent {
    void inject(PhotoBrowseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance, so the graph hands out the same object the activity
         * passed in. Null is rejected.
         */
        @BindsInstance
        Builder view(PhotoBrowseContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhotoBrowseComponent build();
    }
}

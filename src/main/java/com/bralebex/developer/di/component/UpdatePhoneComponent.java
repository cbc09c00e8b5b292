/*
 * Component injecting UpdatePhoneActivity. It combines AppComponent's exposed bindings,
 * UpdatePhoneModule, and the view handed to its builder, sharing scoped bindings per instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.UpdatePhoneModule;
import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.bralebex.developer.mvp.ui.activity.profile.UpdatePhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePhoneModule.class)
public interface UpdatePhoneComponent {
    void inject(UpdatePhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes UpdatePhoneContract.View. build() fails unless both builder
         * setters were called.
         */
        @BindsInstance
        Builder view(UpdatePhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        UpdatePhoneComponent build();
    }
}

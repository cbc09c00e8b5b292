/*
 * Activity-scoped component that injects UserCenterMainActivity, drawing on AppComponent's exposed
 * bindings, UserCenterMainModule, and the view passed to the builder.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.UserCenterMainModule;
import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserCenterMainModule.class)
public interface UserCenterMainComponent {
    void inject(UserCenterMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as UserCenterMainContract.View. build() requires both
         * this and appComponent, and a null view is rejected.
         */
        @BindsInstance
        Builder view(UserCenterMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserCenterMainComponent build();
    }
}

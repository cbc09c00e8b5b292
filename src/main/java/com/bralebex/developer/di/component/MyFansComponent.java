/*
 * Declares an activity-scoped component that injects MyFansActivity using MyFansModule and the
 * shared AppComponent.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.MyFansModule;
import com.bralebex.developer.mvp.contract.MyFansContract;
import com.bralebex.developer.mvp.ui.activity.profile.MyFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFansModule.class)
public interface MyFansComponent {
    void inject(MyFansActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact object as `MyFansContract.View`. Null throws NullPointerException, and
         * a missing call makes `build` throw.
         */
        @BindsInstance
        Builder view(MyFansContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFansComponent build();
    }
}

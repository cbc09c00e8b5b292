/*
 * Declares an activity-scoped component that injects NoticeDetailActivity from NoticeDetailModule
 * plus the AppComponent's exposed objects.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.NoticeDetailModule;
import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.bralebex.developer.mvp.ui.activity.profile.NoticeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NoticeDetailModule.class)
public interface NoticeDetailComponent {
    void inject(NoticeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NoticeDetailContract.View view);

        /**
         * App-wide objects reach this graph only through the AppComponent's declared getters;
         * `build` throws IllegalStateException when this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NoticeDetailComponent build();
    }
}

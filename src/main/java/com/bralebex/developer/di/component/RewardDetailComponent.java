/*
 * Dagger component for RewardDetailActivity. Builder takes the view and AppComponent, build
 * creates the graph, and inject fills the activity from RewardDetailModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.RewardDetailModule;
import com.bralebex.developer.mvp.contract.RewardDetailContract;
import com.bralebex.developer.mvp.ui.activity.profile.RewardDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RewardDetailModule.class)
public interface RewardDetailComponent {
    void inject(RewardDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RewardDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        RewardDetailComponent build();
    }
}

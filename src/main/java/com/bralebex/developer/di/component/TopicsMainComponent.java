/*
 * Builds the graph that injects TopicsMainActivity from AppComponent's exposed bindings,
 * TopicsMainModule, and a view bound at build time, under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TopicsMainModule;
import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.bralebex.developer.mvp.ui.activity.find.TopicsMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicsMainModule.class)
public interface TopicsMainComponent {
    void inject(TopicsMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the view as TopicsMainContract.View. A null argument is rejected, and
         * appComponent must also be set.
         */
        @BindsInstance
        Builder view(TopicsMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicsMainComponent build();
    }
}

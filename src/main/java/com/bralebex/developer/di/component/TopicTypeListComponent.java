/*
 * Component that injects TopicTypeListActivity, drawing on AppComponent's exposed bindings,
 * TopicTypeListModule, and a view bound through the builder, with activity-scoped lifetime.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TopicTypeListModule;
import com.bralebex.developer.mvp.contract.TopicTypeListContract;
import com.bralebex.developer.mvp.ui.activity.find.TopicTypeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicTypeListModule.class)
public interface TopicTypeListComponent {
    void inject(TopicTypeListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the caller's view injectable as TopicTypeListContract.View. A missing view or
         * appComponent makes build() fail.
         */
        @BindsInstance
        Builder view(TopicTypeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicTypeListComponent build();
    }
}

/*
 * Injects TopicsListMainActivity, resolving its fields from AppComponent's exposed bindings,
 * TopicsListMainModule, and the builder-supplied view, all within one activity-scoped component
 * instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TopicsListMainModule;
import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.bralebex.developer.mvp.ui.activity.find.TopicsListMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopicsListMainModule.class)
public interface TopicsListMainComponent {
    void inject(TopicsListMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is bound as TopicsListMainContract.View. build() throws if this or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(TopicsListMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicsListMainComponent build();
    }
}

/*
 * Fragment-scoped component injecting TopicsListFragment from AppComponent's exposed bindings,
 * TopicsListModule, and the view handed to the builder. Scoped bindings last for this component
 * instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TopicsListModule;
import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.bralebex.developer.mvp.ui.fragment.find.TopicsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TopicsListModule.class)
public interface TopicsListComponent {
    void inject(TopicsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as TopicsListContract.View. Both this and appComponent are required
         * before build().
         */
        @BindsInstance
        Builder view(TopicsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicsListComponent build();
    }
}

/*
 * Dagger component for SearchShopNewActivity that joins SearchShopNewModule with AppComponent
 * bindings. The activity builds it with its view, then calls inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchShopNewModule;
import com.bralebex.developer.mvp.contract.SearchShopNewContract;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchShopNewModule.class)
public interface SearchShopNewComponent {
    void inject(SearchShopNewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchShopNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopNewComponent build();
    }
}

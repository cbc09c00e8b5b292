/*
 * Builds the Dagger graph for the account login fragment, combining objects exposed by
 * AppComponent with bindings from AccountLoginModule under fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.AccountLoginModule;
import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.bralebex.developer.mvp.ui.activity.lg.AccountLoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AccountLoginModule.class)
public interface AccountLoginComponent {
    /**
     * Fills the fragment's injectable members from this graph, so call it after build() and before
     * those members are used.
     */
    void inject(AccountLoginFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccountLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountLoginComponent build();
    }
}

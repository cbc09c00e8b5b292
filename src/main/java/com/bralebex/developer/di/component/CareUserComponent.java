/*
 * Dagger component for the CareUser fragment, drawing on AppComponent and CareUserModule under
 * fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CareUserModule;
import com.bralebex.developer.mvp.contract.CareUserContract;
import com.bralebex.developer.mvp.ui.fragment.profile.CareUserFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CareUserModule.class)
public interface CareUserComponent {
    void inject(CareUserFragment fragment);

    /**
     * Set the view and the AppComponent, then call build(); leaving either unset makes build()
     * throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CareUserContract.View view);

        Builder appComponent(AppComponent appComponent);

        CareUserComponent build();
    }
}

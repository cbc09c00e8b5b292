/*
 * Dagger component for ProfileFragment, built from the view and AppComponent. Inject then fills
 * the fragment from ProfileModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ProfileModule;
import com.bralebex.developer.mvp.contract.ProfileContract;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {
    void inject(ProfileFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProfileContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProfileComponent build();
    }
}

/*
 * Dagger component for PhoneLoginFragment that joins PhoneLoginModule with AppComponent bindings.
 * The fragment must build it before calling inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.PhoneLoginModule;
import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.bralebex.developer.mvp.ui.activity.lg.PhoneLoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhoneLoginModule.class)
public interface PhoneLoginComponent {
    /**
     * Assigns the fragment's injected fields, which stay unset until this call runs.
     */
    void inject(PhoneLoginFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}

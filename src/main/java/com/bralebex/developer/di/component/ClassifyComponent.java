/*
 * Dagger component for the classify fragment, combining AppComponent's objects with ClassifyModule
 * bindings under fragment scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ClassifyModule;
import com.bralebex.developer.mvp.contract.ClassifyContract;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassifyModule.class)
public interface ClassifyComponent {
    void inject(ClassifyFragment fragment);

    /**
     * Requires the view and AppComponent, and build() throws IllegalStateException if either is
     * missing, so set both on each new component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClassifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClassifyComponent build();
    }
}

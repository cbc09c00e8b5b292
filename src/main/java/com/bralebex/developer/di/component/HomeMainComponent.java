package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.HomeMainModule;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Takes its view through a HomeMainModule instance, so the generated builder has appComponent and
 * homeMainModule setters instead of view.
 */
@ActivityScope
@Component(modules = HomeMainModule.class, dependencies = AppComponent.class)
public interface HomeMainComponent {
    /**
     * Compiles only if HomeMainModule and AppComponent together supply every binding that
     * HomeMainActivity's injected members need.
     */
    void inject(HomeMainActivity activity);
}

package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.WelcomeModule;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Takes its view through a WelcomeModule instance, so the generated builder has appComponent and
 * welcomeModule setters instead of view.
 */
@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    /**
     * Injects WelcomeActivity's declared members; build() throws IllegalStateException if
     * appComponent was not set.
     */
    void inject(WelcomeActivity activity);
}

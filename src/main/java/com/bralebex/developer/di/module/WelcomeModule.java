package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.bralebex.developer.mvp.model.WelcomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Instantiated with the view, like HomeMainModule, so the component is given the module rather
 * than the view.
 */
@Module
public class WelcomeModule {
    private WelcomeContract.View view;

    /**
     * Holds the view passed in so the component can bind it. Every request returns this same
     * instance.
     */
    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WelcomeContract.View provideWelcomeView() {
        return this.view;
    }

    /**
     * Binds the Model contract to WelcomeModel, so injection sites ask for the interface and not
     * the class.
     */
    @ActivityScope
    @Provides
    WelcomeContract.Model provideWelcomeModel(WelcomeModel model) {
        return model;
    }
}

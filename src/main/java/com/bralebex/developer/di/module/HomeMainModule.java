/*
 * Supplies the home screen's view and model to a Dagger graph, returning the view instance that
 * was passed to the constructor.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.bralebex.developer.mvp.model.HomeMainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeMainModule {
    private HomeMainContract.View view;

    public HomeMainModule(HomeMainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeMainContract.View provideHomeMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeMainContract.Model provideHomeMainModel(HomeMainModel model) {
        return model;
    }
}

/*
 * Maps HomeContract.Model to HomeModel, so Dagger constructs that class for each injection of the
 * contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HomeContract;
import com.bralebex.developer.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}

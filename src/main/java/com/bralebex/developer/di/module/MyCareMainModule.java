/*
 * Maps MyCareMainContract.Model to MyCareMainModel, so Dagger builds that class for every
 * injection of the contract type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.bralebex.developer.mvp.model.MyCareMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCareMainModule {

    @Binds
    abstract MyCareMainContract.Model bindMyCareMainModel(MyCareMainModel model);
}

/*
 * Any request for SetMainContract.Model receives a SetMainModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SetMainContract;
import com.bralebex.developer.mvp.model.SetMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetMainModule {

    @Binds
    abstract SetMainContract.Model bindSetMainModel(SetMainModel model);
}

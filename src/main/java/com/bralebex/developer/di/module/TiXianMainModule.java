/*
 * Requests for TiXianMainContract.Model get a TiXianMainModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TiXianMainContract;
import com.bralebex.developer.mvp.model.TiXianMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TiXianMainModule {

    @Binds
    abstract TiXianMainContract.Model bindTiXianMainModel(TiXianMainModel model);
}

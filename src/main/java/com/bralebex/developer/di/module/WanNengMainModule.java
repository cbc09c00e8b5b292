/*
 * Any request for WanNengMainContract.Model gets a WanNengMainModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.bralebex.developer.mvp.model.WanNengMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WanNengMainModule {

    @Binds
    abstract WanNengMainContract.Model bindWanNengMainModel(WanNengMainModel model);
}

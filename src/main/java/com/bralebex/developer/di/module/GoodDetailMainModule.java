/*
 * Maps GoodDetailMainContract.Model to GoodDetailMainModel; Dagger constructs that class for every
 * injection of the contract type in this graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.bralebex.developer.mvp.model.GoodDetailMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodDetailMainModule {

    @Binds
    abstract GoodDetailMainContract.Model bindGoodDetailMainModel(GoodDetailMainModel model);
}

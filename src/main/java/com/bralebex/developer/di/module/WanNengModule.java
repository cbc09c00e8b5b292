/*
 * Maps WanNengContract.Model to WanNengModel. The implementation must be injectable for the graph
 * to compile.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WanNengContract;
import com.bralebex.developer.mvp.model.WanNengModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WanNengModule {

    @Binds
    abstract WanNengContract.Model bindWanNengModel(WanNengModel model);
}

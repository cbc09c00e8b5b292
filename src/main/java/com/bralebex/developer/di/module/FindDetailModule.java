/*
 * Tells Dagger to hand out FindDetailModel whenever FindDetailContract.Model is injected, keeping
 * consumers tied only to the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.FindDetailContract;
import com.bralebex.developer.mvp.model.FindDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindDetailModule {

    @Binds
    abstract FindDetailContract.Model bindFindDetailModel(FindDetailModel model);
}

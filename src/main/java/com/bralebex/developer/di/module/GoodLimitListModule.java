/*
 * Binds GoodLimitListModel as the implementation Dagger hands out whenever
 * GoodLimitListContract.Model is requested, so consumers see only the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.bralebex.developer.mvp.model.GoodLimitListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodLimitListModule {

    @Binds
    abstract GoodLimitListContract.Model bindGoodLimitListModel(GoodLimitListModel model);
}

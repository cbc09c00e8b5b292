/*
 * Binds TiXianHistoryContract.Model to TiXianHistoryModel, which Dagger must be able to construct
 * for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.bralebex.developer.mvp.model.TiXianHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TiXianHistoryModule {

    @Binds
    abstract TiXianHistoryContract.Model bindTiXianHistoryModel(TiXianHistoryModel model);
}

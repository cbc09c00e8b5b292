/*
 * Maps FindContract.Model to FindModel, so Dagger builds that class for each injection of the
 * contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.FindContract;
import com.bralebex.developer.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindModule {

    @Binds
    abstract FindContract.Model bindFindModel(FindModel model);
}

/*
 * Binds SureOrderMainContract.Model to SureOrderMainModel, which Dagger must be able to construct
 * for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.bralebex.developer.mvp.model.SureOrderMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SureOrderMainModule {

    @Binds
    abstract SureOrderMainContract.Model bindSureOrderMainModel(SureOrderMainModel model);
}

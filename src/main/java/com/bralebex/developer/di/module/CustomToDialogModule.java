/*
 * Binds CustomToDialogModel as the implementation Dagger hands out whenever
 * CustomToDialogContract.Model is requested, so consumers see only the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CustomToDialogContract;
import com.bralebex.developer.mvp.model.CustomToDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomToDialogModule {

    @Binds
    abstract CustomToDialogContract.Model bindCustomToDialogModel(CustomToDialogModel model);
}

/*
 * Tells Dagger that requests for ComplainSuccContract.Model are filled with ComplainSuccModel,
 * keeping consumers coupled only to the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ComplainSuccContract;
import com.bralebex.developer.mvp.model.ComplainSuccModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComplainSuccModule {

    @Binds
    abstract ComplainSuccContract.Model bindComplainSuccModel(ComplainSuccModel model);
}

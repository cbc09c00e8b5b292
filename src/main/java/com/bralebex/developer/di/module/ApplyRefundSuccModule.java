/*
 * Tells Dagger that requests for ApplyRefundSuccContract.Model are served by an
 * ApplyRefundSuccModel instance, keeping consumers tied to the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.bralebex.developer.mvp.model.ApplyRefundSuccModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyRefundSuccModule {

    @Binds
    abstract ApplyRefundSuccContract.Model bindApplyRefundSuccModel(ApplyRefundSuccModel model);
}

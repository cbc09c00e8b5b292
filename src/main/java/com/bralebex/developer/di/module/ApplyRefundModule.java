/*
 * Maps ApplyRefundContract.Model to ApplyRefundModel, so Dagger builds that class for every
 * injection of the contract type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ApplyRefundContract;
import com.bralebex.developer.mvp.model.ApplyRefundModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyRefundModule {

    @Binds
    abstract ApplyRefundContract.Model bindApplyRefundModel(ApplyRefundModel model);
}

/*
 * Any request for SureOrderToAddressContract.Model is answered with SureOrderToAddressModel, which
 * Dagger must be able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.bralebex.developer.mvp.model.SureOrderToAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SureOrderToAddressModule {

    @Binds
    abstract SureOrderToAddressContract.Model bindSureOrderToAddressModel(SureOrderToAddressModel model);
}

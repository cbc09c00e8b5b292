/*
 * Maps OrderDetailContract.Model to OrderDetailModel, so Dagger constructs that class for every
 * injection of the contract type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.bralebex.developer.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}

/*
 * Any request for OrderContract.Model receives an OrderModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderContract;
import com.bralebex.developer.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}

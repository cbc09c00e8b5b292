/*
 * Maps OrderRefundDetailContract.Model to OrderRefundDetailModel, so dependents get that
 * implementation, which must itself be injectable by Dagger.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.bralebex.developer.mvp.model.OrderRefundDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderRefundDetailModule {

    @Binds
    abstract OrderRefundDetailContract.Model bindOrderRefundDetailModel(OrderRefundDetailModel model);
}

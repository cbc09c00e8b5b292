/*
 * Tells Dagger to supply OrderListModel wherever OrderListContract.Model is injected, so consumers
 * depend only on the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderListContract;
import com.bralebex.developer.mvp.model.OrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderListModule {

    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);
}

/*
 * Binds OrderComplainModel as the concrete class Dagger injects whenever
 * OrderComplainContract.Model is requested, keeping consumers coupled only to the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.bralebex.developer.mvp.model.OrderComplainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderComplainModule {

    @Binds
    abstract OrderComplainContract.Model bindOrderComplainModel(OrderComplainModel model);
}

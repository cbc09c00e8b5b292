/*
 * Tells Dagger that HasBuyGoodContract.Model is served by HasBuyGoodModel, keeping every consumer
 * coupled only to the contract interface.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.bralebex.developer.mvp.model.HasBuyGoodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HasBuyGoodModule {

    @Binds
    abstract HasBuyGoodContract.Model bindHasBuyGoodModel(HasBuyGoodModel model);
}

/*
 * Maps BuySuccessContract.Model to BuySuccessModel, so Dagger constructs that class whenever the
 * contract type is injected anywhere.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.bralebex.developer.mvp.model.BuySuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuySuccessModule {

    @Binds
    abstract BuySuccessContract.Model bindBuySuccessModel(BuySuccessModel model);
}

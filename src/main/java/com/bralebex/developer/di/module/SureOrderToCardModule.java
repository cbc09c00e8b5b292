/*
 * Maps SureOrderToCardContract.Model to SureOrderToCardModel. The implementation needs its own
 * Dagger binding for this to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SureOrderToCardContract;
import com.bralebex.developer.mvp.model.SureOrderToCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SureOrderToCardModule {

    @Binds
    abstract SureOrderToCardContract.Model bindSureOrderToCardModel(SureOrderToCardModel model);
}

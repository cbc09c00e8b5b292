/*
 * Binds ShopMainDetailContract.Model to ShopMainDetailModel, which Dagger must be able to
 * construct for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.bralebex.developer.mvp.model.ShopMainDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopMainDetailModule {

    @Binds
    abstract ShopMainDetailContract.Model bindShopMainDetailModel(ShopMainDetailModel model);
}

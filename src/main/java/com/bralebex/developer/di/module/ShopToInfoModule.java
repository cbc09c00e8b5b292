/*
 * Requests for ShopToInfoContract.Model receive a ShopToInfoModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.bralebex.developer.mvp.model.ShopToInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopToInfoModule {

    @Binds
    abstract ShopToInfoContract.Model bindShopToInfoModel(ShopToInfoModel model);
}

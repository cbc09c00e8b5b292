/*
 * Requests for ShopCardContract.Model receive a ShopCardModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopCardContract;
import com.bralebex.developer.mvp.model.ShopCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopCardModule {

    @Binds
    abstract ShopCardContract.Model bindShopCardModel(ShopCardModel model);
}

/*
 * Satisfies ShopCarContract.Model with ShopCarModel, which Dagger must be able to create itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.bralebex.developer.mvp.model.ShopCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopCarModule {

    @Binds
    abstract ShopCarContract.Model bindShopCarModel(ShopCarModel model);
}

/*
 * Maps ShopToGoodContract.Model to ShopToGoodModel. The implementation must be constructible by
 * Dagger for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.bralebex.developer.mvp.model.ShopToGoodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopToGoodModule {

    @Binds
    abstract ShopToGoodContract.Model bindShopToGoodModel(ShopToGoodModel model);
}

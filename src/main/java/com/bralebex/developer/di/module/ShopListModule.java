/*
 * Any request for ShopListContract.Model gets a ShopListModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopListContract;
import com.bralebex.developer.mvp.model.ShopListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopListModule {

    @Binds
    abstract ShopListContract.Model bindShopListModel(ShopListModel model);
}

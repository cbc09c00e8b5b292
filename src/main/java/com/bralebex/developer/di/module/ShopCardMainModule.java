/*
 * Binds ShopCardMainContract.Model to ShopCardMainModel, which Dagger must be able to construct
 * for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.bralebex.developer.mvp.model.ShopCardMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopCardMainModule {

    @Binds
    abstract ShopCardMainContract.Model bindShopCardMainModel(ShopCardMainModel model);
}

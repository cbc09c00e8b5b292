/*
 * Binds HasBuyShopModel as the concrete class Dagger injects for each request of
 * HasBuyShopContract.Model in the component graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.bralebex.developer.mvp.model.HasBuyShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HasBuyShopModule {

    @Binds
    abstract HasBuyShopContract.Model bindHasBuyShopModel(HasBuyShopModel model);
}

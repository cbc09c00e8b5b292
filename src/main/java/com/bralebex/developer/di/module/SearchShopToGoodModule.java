/*
 * Binds SearchShopToGoodContract.Model to SearchShopToGoodModel, which Dagger must be able to
 * construct for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.bralebex.developer.mvp.model.SearchShopToGoodModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopToGoodModule {

    @Binds
    abstract SearchShopToGoodContract.Model bindSearchShopToGoodModel(SearchShopToGoodModel model);
}

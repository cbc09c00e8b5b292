/*
 * Maps SearchShopShowContract.Model to SearchShopShowModel, which needs its own Dagger binding for
 * this to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopShowContract;
import com.bralebex.developer.mvp.model.SearchShopShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopShowModule {

    @Binds
    abstract SearchShopShowContract.Model bindSearchShopShowModel(SearchShopShowModel model);
}

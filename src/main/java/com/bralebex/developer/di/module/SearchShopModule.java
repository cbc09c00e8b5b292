/*
 * Maps SearchShopContract.Model to SearchShopModel. The implementation must be injectable for the
 * graph to compile.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopContract;
import com.bralebex.developer.mvp.model.SearchShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopModule {

    @Binds
    abstract SearchShopContract.Model bindSearchShopModel(SearchShopModel model);
}

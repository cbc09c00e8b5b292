/*
 * Any request for SearchShopNewContract.Model receives a SearchShopNewModel, which Dagger must be
 * able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopNewContract;
import com.bralebex.developer.mvp.model.SearchShopNewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopNewModule {

    @Binds
    abstract SearchShopNewContract.Model bindSearchShopNewModel(SearchShopNewModel model);
}

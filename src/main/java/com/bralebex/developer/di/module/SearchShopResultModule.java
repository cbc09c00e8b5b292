/*
 * Satisfies SearchShopResultContract.Model with SearchShopResultModel. The implementation must be
 * constructible by Dagger for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopResultContract;
import com.bralebex.developer.mvp.model.SearchShopResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopResultModule {

    @Binds
    abstract SearchShopResultContract.Model bindSearchShopResultModel(SearchShopResultModel model);
}

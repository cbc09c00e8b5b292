/*
 * Binds SearchGoodResultContract.Model to SearchGoodResultModel, which Dagger must be able to
 * construct for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.bralebex.developer.mvp.model.SearchGoodResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchGoodResultModule {

    @Binds
    abstract SearchGoodResultContract.Model bindSearchGoodResultModel(SearchGoodResultModel model);
}

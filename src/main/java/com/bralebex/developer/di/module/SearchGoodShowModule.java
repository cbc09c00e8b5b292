/*
 * Requests for SearchGoodShowContract.Model get a SearchGoodShowModel, which Dagger must be able
 * to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.bralebex.developer.mvp.model.SearchGoodShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchGoodShowModule {

    @Binds
    abstract SearchGoodShowContract.Model bindSearchGoodShowModel(SearchGoodShowModel model);
}

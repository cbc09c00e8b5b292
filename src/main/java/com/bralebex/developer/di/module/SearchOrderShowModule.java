/*
 * Requests for SearchOrderShowContract.Model get a SearchOrderShowModel, which Dagger must be able
 * to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchOrderShowContract;
import com.bralebex.developer.mvp.model.SearchOrderShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchOrderShowModule {

    @Binds
    abstract SearchOrderShowContract.Model bindSearchOrderShowModel(SearchOrderShowModel model);
}

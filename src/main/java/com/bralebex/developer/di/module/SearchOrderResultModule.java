/*
 * Binds SearchOrderResultContract.Model to SearchOrderResultModel, which Dagger must be able to
 * construct for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchOrderResultContract;
import com.bralebex.developer.mvp.model.SearchOrderResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchOrderResultModule {

    @Binds
    abstract SearchOrderResultContract.Model bindSearchOrderResultModel(SearchOrderResultModel model);
}

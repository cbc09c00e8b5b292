/*
 * Satisfies SearchOrderContract.Model with SearchOrderModel, which Dagger must be able to create
 * through its own binding.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.bralebex.developer.mvp.model.SearchOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchOrderModule {

    @Binds
    abstract SearchOrderContract.Model bindSearchOrderModel(SearchOrderModel model);
}

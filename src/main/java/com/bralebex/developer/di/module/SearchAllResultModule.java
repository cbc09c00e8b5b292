/*
 * Maps SearchAllResultContract.Model to SearchAllResultModel. The implementation must have its own
 * Dagger binding for this to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.bralebex.developer.mvp.model.SearchAllResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchAllResultModule {

    @Binds
    abstract SearchAllResultContract.Model bindSearchAllResultModel(SearchAllResultModel model);
}

/*
 * Satisfies requests for SearchAddressContract.Model with SearchAddressModel, which Dagger must be
 * able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchAddressContract;
import com.bralebex.developer.mvp.model.SearchAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchAddressModule {

    @Binds
    abstract SearchAddressContract.Model bindSearchAddressModel(SearchAddressModel model);
}

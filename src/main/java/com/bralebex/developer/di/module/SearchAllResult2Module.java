/*
 * Any request for SearchAllResult2Contract.Model is answered with SearchAllResult2Model, which
 * Dagger must be able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.bralebex.developer.mvp.model.SearchAllResult2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchAllResult2Module {

    @Binds
    abstract SearchAllResult2Contract.Model bindSearchAllResult2Model(SearchAllResult2Model model);
}

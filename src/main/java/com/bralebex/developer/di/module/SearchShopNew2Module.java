/*
 * Binds SearchShopNew2Contract.Model to SearchShopNew2Model, which Dagger must be able to
 * construct for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;
import com.bralebex.developer.mvp.model.SearchShopNew2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchShopNew2Module {

    @Binds
    abstract SearchShopNew2Contract.Model bindSearchShopNew2Model(SearchShopNew2Model model);
}

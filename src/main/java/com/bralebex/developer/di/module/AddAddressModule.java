/*
 * Binds AddAddressModel as the implementation Dagger hands out whenever AddAddressContract.Model
 * is requested from the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.bralebex.developer.mvp.model.AddAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddAddressModule {
    @Binds
    abstract AddAddressContract.Model bindAddAddressModel(AddAddressModel model);
}

/*
 * Binds ManagerAddressModel as the implementation Dagger provides whenever
 * ManagerAddressContract.Model is requested, so consumers see only the contract interface.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.bralebex.developer.mvp.model.ManagerAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ManagerAddressModule {

    @Binds
    abstract ManagerAddressContract.Model bindManagerAddressModel(ManagerAddressModel model);
}

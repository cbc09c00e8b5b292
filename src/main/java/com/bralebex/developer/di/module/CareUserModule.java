/*
 * Maps CareUserContract.Model to CareUserModel so Dagger injects that class wherever the contract
 * type is requested.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CareUserContract;
import com.bralebex.developer.mvp.model.CareUserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CareUserModule {

    @Binds
    abstract CareUserContract.Model bindCareUserModel(CareUserModel model);
}

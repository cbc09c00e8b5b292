/*
 * Maps UpdatePhoneContract.Model to UpdatePhoneModel, which Dagger must be able to construct for
 * the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.bralebex.developer.mvp.model.UpdatePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePhoneModule {

    @Binds
    abstract UpdatePhoneContract.Model bindUpdatePhoneModel(UpdatePhoneModel model);
}

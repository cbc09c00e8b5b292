/*
 * Maps EmptyContract.Model to EmptyModel, so Dagger supplies that class wherever the contract type
 * is injected.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.EmptyContract;
import com.bralebex.developer.mvp.model.EmptyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EmptyModule {

    @Binds
    abstract EmptyContract.Model bindEmptyModel(EmptyModel model);
}

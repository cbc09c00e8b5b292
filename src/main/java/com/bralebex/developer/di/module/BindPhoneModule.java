/*
 * Binds BindPhoneModel as the concrete type Dagger injects wherever BindPhoneContract.Model is
 * asked for in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.bralebex.developer.mvp.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {

    @Binds
    abstract BindPhoneContract.Model bindBindPhoneModel(BindPhoneModel model);
}

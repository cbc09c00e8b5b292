/*
 * Binds CareTopicsModel as the implementation Dagger provides for every injection point typed
 * CareTopicsContract.Model in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.bralebex.developer.mvp.model.CareTopicsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CareTopicsModule {

    @Binds
    abstract CareTopicsContract.Model bindCareTopicsModel(CareTopicsModel model);
}

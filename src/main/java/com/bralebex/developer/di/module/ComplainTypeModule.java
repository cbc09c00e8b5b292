/*
 * Binds ComplainTypeModel as the concrete type Dagger injects whenever ComplainTypeContract.Model
 * is requested from the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ComplainTypeContract;
import com.bralebex.developer.mvp.model.ComplainTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComplainTypeModule {

    @Binds
    abstract ComplainTypeContract.Model bindComplainTypeModel(ComplainTypeModel model);
}

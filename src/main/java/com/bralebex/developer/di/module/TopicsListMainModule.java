/*
 * Any request for TopicsListMainContract.Model receives a TopicsListMainModel, which Dagger must
 * be able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.bralebex.developer.mvp.model.TopicsListMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicsListMainModule {

    @Binds
    abstract TopicsListMainContract.Model bindTopicsListMainModel(TopicsListMainModel model);
}

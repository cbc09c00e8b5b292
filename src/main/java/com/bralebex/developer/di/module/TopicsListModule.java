/*
 * Binds TopicsListContract.Model to TopicsListModel. The implementation must be injectable for the
 * graph to compile.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.bralebex.developer.mvp.model.TopicsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicsListModule {

    @Binds
    abstract TopicsListContract.Model bindTopicsListModel(TopicsListModel model);
}

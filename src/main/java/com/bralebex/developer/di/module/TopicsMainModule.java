/*
 * Satisfies TopicsMainContract.Model with TopicsMainModel, which Dagger must be able to create
 * through its own binding.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.bralebex.developer.mvp.model.TopicsMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicsMainModule {

    @Binds
    abstract TopicsMainContract.Model bindTopicsMainModel(TopicsMainModel model);
}

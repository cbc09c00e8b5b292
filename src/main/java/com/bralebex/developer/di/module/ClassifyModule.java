/*
 * Maps ClassifyContract.Model to ClassifyModel, so Dagger builds that class wherever the contract
 * type is injected.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ClassifyContract;
import com.bralebex.developer.mvp.model.ClassifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyModule {

    @Binds
    abstract ClassifyContract.Model bindClassifyModel(ClassifyModel model);
}

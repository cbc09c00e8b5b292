/*
 * Tells Dagger that requests for MyCollectContract.Model are filled with MyCollectModel, keeping
 * consumers tied only to the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.bralebex.developer.mvp.model.MyCollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectModule {

    @Binds
    abstract MyCollectContract.Model bindMyCollectModel(MyCollectModel model);
}

/*
 * Binds MyFansModel as the concrete type Dagger injects wherever MyFansContract.Model is requested
 * in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.MyFansContract;
import com.bralebex.developer.mvp.model.MyFansModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyFansModule {

    @Binds
    abstract MyFansContract.Model bindMyFansModel(MyFansModel model);
}

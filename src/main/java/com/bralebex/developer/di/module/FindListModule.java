/*
 * Binds FindListModel as the implementation Dagger provides for every injection point typed
 * FindListContract.Model here.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.FindListContract;
import com.bralebex.developer.mvp.model.FindListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindListModule {

    @Binds
    abstract FindListContract.Model bindFindListModel(FindListModel model);
}

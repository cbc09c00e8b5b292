/*
 * Binds EditUserNameModel as the concrete class Dagger injects wherever EditUserNameContract.Model
 * is asked for in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.EditUserNameContract;
import com.bralebex.developer.mvp.model.EditUserNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditUserNameModule {

    @Binds
    abstract EditUserNameContract.Model bindEditUserNameModel(EditUserNameModel model);
}

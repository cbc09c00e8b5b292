/*
 * Maps RegisterContract.Model to RegisterModel. The implementation must be injectable for the
 * graph to compile.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.RegisterContract;
import com.bralebex.developer.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}

/*
 * Binds UserCenterMainContract.Model to UserCenterMainModel, which Dagger must be able to
 * construct for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.bralebex.developer.mvp.model.UserCenterMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserCenterMainModule {

    @Binds
    abstract UserCenterMainContract.Model bindUserCenterMainModel(UserCenterMainModel model);
}

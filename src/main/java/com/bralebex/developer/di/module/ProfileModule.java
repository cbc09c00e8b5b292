/*
 * Any request for ProfileContract.Model receives a ProfileModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ProfileContract;
import com.bralebex.developer.mvp.model.ProfileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileModule {

    @Binds
    abstract ProfileContract.Model bindProfileModel(ProfileModel model);
}

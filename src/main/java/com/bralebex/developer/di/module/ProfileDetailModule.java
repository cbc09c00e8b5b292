/*
 * Satisfies ProfileDetailContract.Model with ProfileDetailModel, which Dagger must be able to
 * create through its own binding.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.bralebex.developer.mvp.model.ProfileDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProfileDetailModule {

    @Binds
    abstract ProfileDetailContract.Model bindProfileDetailModel(ProfileDetailModel model);
}

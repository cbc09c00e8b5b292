/*
 * Requests for PhoneLoginContract.Model are satisfied with PhoneLoginModel, which Dagger must be
 * able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.bralebex.developer.mvp.model.PhoneLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneLoginModule {

    @Binds
    abstract PhoneLoginContract.Model bindPhoneLoginModel(PhoneLoginModel model);
}

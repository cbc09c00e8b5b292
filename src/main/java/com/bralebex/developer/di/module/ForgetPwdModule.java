/*
 * Tells Dagger that requests for ForgetPwdContract.Model are filled with ForgetPwdModel, so
 * consumers depend only on the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ForgetPwdContract;
import com.bralebex.developer.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {

    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}

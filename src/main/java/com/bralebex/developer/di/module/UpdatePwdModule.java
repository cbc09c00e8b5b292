/*
 * Requests for UpdatePwdContract.Model receive an UpdatePwdModel, which Dagger must be able to
 * construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.bralebex.developer.mvp.model.UpdatePwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePwdModule {

    @Binds
    abstract UpdatePwdContract.Model bindUpdatePwdModel(UpdatePwdModel model);
}

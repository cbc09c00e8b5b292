/*
 * Tells Dagger to supply CareOrFansModel wherever CareOrFansContract.Model is injected; the
 * abstract module itself is never instantiated.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.bralebex.developer.mvp.model.CareOrFansModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CareOrFansModule {

    @Binds
    abstract CareOrFansContract.Model bindCareOrFansModel(CareOrFansModel model);
}

/*
 * Tells Dagger to supply AccountLoginModel wherever AccountLoginContract.Model is injected, so
 * consumers depend only on the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.bralebex.developer.mvp.model.AccountLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountLoginModule {

    @Binds
    abstract AccountLoginContract.Model bindAccountLoginModel(AccountLoginModel model);
}

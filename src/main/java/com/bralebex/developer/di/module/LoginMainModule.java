/*
 * Tells Dagger to supply LoginMainModel wherever LoginMainContract.Model is injected, so callers
 * depend only on the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.bralebex.developer.mvp.model.LoginMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginMainModule {

    @Binds
    abstract LoginMainContract.Model bindLoginMainModel(LoginMainModel model);
}

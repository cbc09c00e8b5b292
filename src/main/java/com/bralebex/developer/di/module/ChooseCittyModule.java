/*
 * Tells Dagger to hand out ChooseCittyModel wherever ChooseCittyContract.Model is injected, so
 * callers depend only on the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.bralebex.developer.mvp.model.ChooseCittyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseCittyModule {

    @Binds
    abstract ChooseCittyContract.Model bindChooseCittyModel(ChooseCittyModel model);
}

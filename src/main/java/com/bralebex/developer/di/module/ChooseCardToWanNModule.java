/*
 * Maps ChooseCardToWanNContract.Model to ChooseCardToWanNModel; Dagger constructs that model class
 * for every injection of the contract type here.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.bralebex.developer.mvp.model.ChooseCardToWanNModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseCardToWanNModule {
    @Binds
    abstract ChooseCardToWanNContract.Model bindChooseCardToWanNModel(ChooseCardToWanNModel model);
}

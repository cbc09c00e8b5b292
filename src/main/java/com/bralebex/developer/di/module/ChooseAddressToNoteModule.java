/*
 * Tells Dagger that ChooseAddressToNoteContract.Model is satisfied by ChooseAddressToNoteModel, so
 * consumers only ever see the contract interface type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.bralebex.developer.mvp.model.ChooseAddressToNoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseAddressToNoteModule {

    @Binds
    abstract ChooseAddressToNoteContract.Model bindChooseAddressToNoteModel(ChooseAddressToNoteModel model);
}

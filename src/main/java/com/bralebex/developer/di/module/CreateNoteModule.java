/*
 * Maps CreateNoteContract.Model to CreateNoteModel, so Dagger constructs that class for every
 * injection of the contract type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.bralebex.developer.mvp.model.CreateNoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateNoteModule {

    @Binds
    abstract CreateNoteContract.Model bindCreateNoteModel(CreateNoteModel model);
}

/*
 * Tells Dagger that EditToNoteContract.Model is served by EditToNoteModel, so callers depend only
 * on the contract interface.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.EditToNoteContract;
import com.bralebex.developer.mvp.model.EditToNoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditToNoteModule {

    @Binds
    abstract EditToNoteContract.Model bindEditToNoteModel(EditToNoteModel model);
}

/*
 * Tells Dagger to hand out NoteListModel wherever NoteListContract.Model is injected; the abstract
 * module is never instantiated.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.NoteListContract;
import com.bralebex.developer.mvp.model.NoteListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoteListModule {

    @Binds
    abstract NoteListContract.Model bindNoteListModel(NoteListModel model);
}

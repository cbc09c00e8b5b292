/*
 * Binds NoteListOperateModel as the implementation Dagger supplies for each injection point typed
 * NoteListOperateContract.Model, so consumers see only the contract.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.bralebex.developer.mvp.model.NoteListOperateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoteListOperateModule {

    @Binds
    abstract NoteListOperateContract.Model bindNoteListOperateModel(NoteListOperateModel model);
}

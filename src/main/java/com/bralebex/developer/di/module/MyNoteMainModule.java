/*
 * Maps MyNoteMainContract.Model to MyNoteMainModel; Dagger constructs that class for every
 * injection of the contract type here.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.bralebex.developer.mvp.model.MyNoteMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyNoteMainModule {

    @Binds
    abstract MyNoteMainContract.Model bindMyNoteMainModel(MyNoteMainModel model);
}

/*
 * Binds SearchNoteContract.Model to SearchNoteModel. The implementation must be constructible by
 * Dagger for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.bralebex.developer.mvp.model.SearchNoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchNoteModule {

    @Binds
    abstract SearchNoteContract.Model bindSearchNoteModel(SearchNoteModel model);
}

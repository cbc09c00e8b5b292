/*
 * Maps SearchNoteShowContract.Model to SearchNoteShowModel. The implementation needs its own
 * Dagger binding for this to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.bralebex.developer.mvp.model.SearchNoteShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchNoteShowModule {

    @Binds
    abstract SearchNoteShowContract.Model bindSearchNoteShowModel(SearchNoteShowModel model);
}

/*
 * Any request for SearchNoteResultContract.Model receives a SearchNoteResultModel, which Dagger
 * must be able to construct itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.bralebex.developer.mvp.model.SearchNoteResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchNoteResultModule {

    @Binds
    abstract SearchNoteResultContract.Model bindSearchNoteResultModel(SearchNoteResultModel model);
}

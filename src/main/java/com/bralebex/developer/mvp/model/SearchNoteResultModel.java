/*
 * Gets a Gson and an Application through field injection once the constructor has run, and passes
 * the repository manager to BaseModel. onDestroy finishes the base teardown before it sets both
 * references to null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchNoteResultModel extends BaseModel implements SearchNoteResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchNoteResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Code that reads these fields after onDestroy finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}

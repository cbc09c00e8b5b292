/*
 * Receives a Gson and an Application by field injection after construction, and hands the
 * repository manager up to BaseModel. On onDestroy it first lets the base class tear down and then
 * clears both fields.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SearchNoteModel extends BaseModel implements SearchNoteContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy, both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }
}

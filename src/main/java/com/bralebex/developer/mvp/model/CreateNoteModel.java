/*
 * Activity-scoped model that implements CreateNoteContract.Model on top of BaseModel, which is
 * given the repository manager, and holds a Gson and the Application that are filled by field
 * injection after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CreateNoteModel extends BaseModel implements CreateNoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the injected fields are nulled, so after destruction
        // mGson and mApplication are both null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

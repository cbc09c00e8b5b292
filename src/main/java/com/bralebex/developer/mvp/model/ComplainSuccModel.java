/*
 * Activity-scoped model that passes its repository manager to BaseModel and holds injected Gson
 * and Application, which it clears on destroy; it declares no other operations.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ComplainSuccContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ComplainSuccModel extends BaseModel implements ComplainSuccContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComplainSuccModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both injected references are dropped so the ended
        // model no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model behind WanNengMainContract.Model. The constructor hands the repository
 * manager to BaseModel, and Gson and Application are injected as fields after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WanNengMainModel extends BaseModel implements WanNengMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WanNengMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after BaseModel's teardown releases them when the activity
        // scope ends; they stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}

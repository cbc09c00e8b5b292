/*
 * Activity-scoped model behind TopicsMainContract.Model. The constructor hands the repository
 * manager to BaseModel, and Gson and Application are injected as fields once it returns.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TopicsMainModel extends BaseModel implements TopicsMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopicsMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both after BaseModel's teardown lets go of Gson and Application when the
        // activity scope ends; they remain null.
        this.mGson = null;
        this.mApplication = null;
    }
}

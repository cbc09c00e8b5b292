/*
 * Activity-scoped model behind TopicsListMainContract.Model. The constructor passes the repository
 * manager to BaseModel, and Dagger sets Gson and Application as fields afterwards.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TopicsListMainModel extends BaseModel implements TopicsListMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopicsListMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after BaseModel's teardown stops the model from holding them
        // past its scope; both fields stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}

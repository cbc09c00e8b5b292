/*
 * Activity-scoped model for GoodLimitListContract. The repository manager comes in through the
 * constructor, while Gson and Application are injected into fields after the object is built.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GoodLimitListModel extends BaseModel implements GoodLimitListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodLimitListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls both injected fields after the base class has torn down, so the model keeps no
        // reference to the Application once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model for MyCollectContract.Model. It forwards its repository manager to
 * BaseModel on construction, then receives Gson and the Application through field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyCollectModel extends BaseModel implements MyCollectContract.Model {
    /**
     * Not yet assigned inside the constructor; injection fills it only after the object is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields on destroy releases the references when the activity scope ends.
        // Anything reading them afterwards sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}

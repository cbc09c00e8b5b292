/*
 * Activity-scoped model behind MyCareMainContract.Model. The repository manager goes to BaseModel
 * through the constructor, and Gson and the Application are set as fields after creation.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyCareMainModel extends BaseModel implements MyCareMainContract.Model {
    /**
     * Null until field injection runs, which happens after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCareMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references in onDestroy stops the model holding them past its activity
        // scope. Later reads get null.
        this.mGson = null;
        this.mApplication = null;
    }
}

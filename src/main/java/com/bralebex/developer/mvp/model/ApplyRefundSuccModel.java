/*
 * Activity-scoped model that passes its repository manager to BaseModel through the constructor.
 * Its Gson and Application fields are injected after construction and released in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ApplyRefundSuccModel extends BaseModel implements ApplyRefundSuccContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyRefundSuccModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both injected fields only after the base teardown has run, leaving the destroyed
     * model without those references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

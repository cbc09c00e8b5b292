/*
 * Activity-scoped model behind UpdatePwdContract.Model. The repository manager goes to BaseModel
 * in the constructor, and Gson and Application are set by field injection afterwards.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UpdatePwdModel extends BaseModel implements UpdatePwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both after BaseModel's teardown frees them when the activity scope ends; the
        // fields then stay null.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model behind UpdatePhoneContract.Model. The constructor gives the repository
 * manager to BaseModel, and Gson and Application are supplied afterwards by field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UpdatePhoneModel extends BaseModel implements UpdatePhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after BaseModel's teardown releases them when the activity
        // scope ends; from then on they are null.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model for ProfileDetailContract. It hands its repository manager to BaseModel
 * and holds Gson and the Application, which are set by field injection after construction. Both
 * references are released when the model is destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ProfileDetailModel extends BaseModel implements ProfileDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProfileDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs while both fields are still set. When this method returns they are
        // null, so later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

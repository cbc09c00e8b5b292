/*
 * Activity-scoped model behind UserCenterMainContract.Model. The constructor passes the repository
 * manager to BaseModel, and Dagger sets Gson and Application as fields after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UserCenterMainModel extends BaseModel implements UserCenterMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserCenterMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both after BaseModel's teardown drops these references at the end of the
        // activity scope; they stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}

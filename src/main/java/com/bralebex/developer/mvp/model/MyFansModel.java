/*
 * Activity-scoped model implementing MyFansContract.Model. It gives its repository manager to
 * BaseModel in the constructor and gets Gson and the Application through field injection once
 * created.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyFansContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyFansModel extends BaseModel implements MyFansContract.Model {
    /**
     * Null while the constructor runs, since field injection only happens after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references on destroy keeps the model from holding them beyond its
        // activity scope. Any later access returns null.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Takes a Gson and an Application through field injection after construction, and passes the
 * repository manager to BaseModel. onDestroy lets the base teardown finish and then nulls both
 * references.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SearchOrderModel extends BaseModel implements SearchOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any access to these fields after onDestroy gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}

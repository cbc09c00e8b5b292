/*
 * Fragment-scoped model for GoodDetailContract. It takes an IRepositoryManager in its constructor
 * and has Gson and Application injected into package-private fields afterwards.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GoodDetailModel extends BaseModel implements GoodDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the finished model stops referencing the Gson and
        // Application objects.
        this.mGson = null;
        this.mApplication = null;
    }
}

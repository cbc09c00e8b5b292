/*
 * Activity-scoped model for HasBuyShopContract. It takes an IRepositoryManager in its constructor
 * and has Gson and Application injected into fields after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class HasBuyShopModel extends BaseModel implements HasBuyShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HasBuyShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected fields after the base teardown so the destroyed model no longer
        // references the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}

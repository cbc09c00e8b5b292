/*
 * Activity-scoped model for OrderDetailContract. It gets its repository manager through the
 * constructor, which passes it to BaseModel, and receives Gson and the Application by field
 * injection. It releases both fields when destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, while both fields are still set. Once this method
        // returns they are null, and any later code reading them gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

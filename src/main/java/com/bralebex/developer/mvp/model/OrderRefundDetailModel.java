/*
 * Activity-scoped model for OrderRefundDetailContract. The repository manager goes to BaseModel
 * through the constructor, while Gson and the Application come in by field injection. Both
 * references are dropped when the model is destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OrderRefundDetailModel extends BaseModel implements OrderRefundDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderRefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs while the fields are still set. Afterwards both fields are
        // null, so later reads return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

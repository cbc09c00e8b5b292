/*
 * Activity-scoped implementation of OrderComplainContract.Model that holds an injected Gson and
 * Application besides its base-class repository manager and clears both when destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

// 订单投诉
@ActivityScope
public class OrderComplainModel extends BaseModel implements OrderComplainContract.Model {

    /**
     * Package-private so a members injector in this package can set it after the constructor runs;
     * until then it is null.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public OrderComplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first; afterwards both fields are null, so the model must not be
        // used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}

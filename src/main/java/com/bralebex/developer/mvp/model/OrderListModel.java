/*
 * Fragment-scoped model for OrderListContract. The repository manager is passed to BaseModel
 * through the constructor, and Gson and the Application arrive by field injection. Both are
 * cleared on destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs while the fields still hold their values. Afterwards both
        // are null, so any later use would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

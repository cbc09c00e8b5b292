/*
 * Activity-scoped model for the SearchShopToGood contract that hands its repository manager to
 * BaseModel and keeps an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SearchShopToGoodModel extends BaseModel implements SearchShopToGoodContract.Model {
    /**
     * Package-private so the members injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * These fields are only set once the constructor returns, so the constructor cannot use mGson
     * or mApplication.
     */
    @Inject
    public SearchShopToGoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both references after super.onDestroy() releases the model's hold on them once
        // it is torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}

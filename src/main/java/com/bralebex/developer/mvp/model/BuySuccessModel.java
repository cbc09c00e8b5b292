/*
 * Model for the purchase-success screen that holds an injected Gson and Application beside the
 * repository manager given to its constructor, and clears both fields after the base cleanup.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Function: 购买成功model
 */
@ActivityScope
public class BuySuccessModel extends BaseModel implements BuySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first and then the fields are cleared, so the model is unusable
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

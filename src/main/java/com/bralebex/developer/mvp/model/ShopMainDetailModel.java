/*
 * Takes a repository manager in its constructor and gets Gson and Application through
 * package-visible fields set after construction. onDestroy runs the base cleanup, then clears both
 * fields, so they are null both before injection and after destruction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShopMainDetailModel extends BaseModel implements ShopMainDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopMainDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calling super first lets the base cleanup run while the injected references are still
        // present.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model for the ShopCardMain contract that forwards its repository manager to
 * BaseModel and holds an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShopCardMainModel extends BaseModel implements ShopCardMainContract.Model {
    /**
     * Left package-private so the members injector in this package can write it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Gson and Application are assigned only after this constructor finishes, so they are null
     * while it runs.
     */
    @Inject
    public ShopCardMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after super.onDestroy() stops the finished model from holding
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}

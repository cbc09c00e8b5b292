/*
 * Activity-scoped model for the ShopCar contract that hands its repository manager to BaseModel
 * and keeps an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShopCarModel extends BaseModel implements ShopCarContract.Model {
    /**
     * Package-private so the injector in the same package can set it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Field injection happens only after this constructor returns, so it cannot use mGson or
     * mApplication.
     */
    @Inject
    public ShopCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after the base teardown releases the model's references to them.
        this.mGson = null;
        this.mApplication = null;
    }
}

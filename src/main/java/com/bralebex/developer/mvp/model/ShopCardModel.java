/*
 * Fragment-scoped model for the ShopCard contract that passes its repository manager to BaseModel
 * and keeps an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCardContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ShopCardModel extends BaseModel implements ShopCardContract.Model {
    /**
     * Package-private so the injector in the same package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The injected fields are set only after this constructor returns, so it cannot rely on them.
     */
    @Inject
    public ShopCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after the base teardown drops the model's references to Gson and
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Receives a repository manager in its constructor and Gson and Application through
 * package-visible fields that are set after construction. onDestroy runs the base cleanup and then
 * nulls both fields, so they read null before injection and after destruction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ShopToGoodModel extends BaseModel implements ShopToGoodContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopToGoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Super runs first so the base cleanup happens while the injected references still exist.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Keeps the repository manager given to its constructor and has two package-visible fields, Gson
 * and Application, that the injector in this package fills after construction. Both fields are
 * null until that happens.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ShopListChildModel extends BaseModel implements ShopListChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopListChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared, so any use after onDestroy sees
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

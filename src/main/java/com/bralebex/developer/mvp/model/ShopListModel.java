/*
 * Receives a repository manager through its constructor and two package-visible fields, Gson and
 * Application, that are injected afterwards. Both fields read null before injection and again
 * after onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShopListModel extends BaseModel implements ShopListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup is called before the fields are cleared, so it still runs while
        // both references are set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

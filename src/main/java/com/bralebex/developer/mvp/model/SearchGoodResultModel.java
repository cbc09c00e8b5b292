/*
 * Holds a Gson and an Application that are filled in after the constructor runs, and passes the
 * repository manager up to BaseModel. onDestroy drops both references once the base teardown has
 * finished.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchGoodResultModel extends BaseModel implements SearchGoodResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchGoodResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any use of these fields after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}

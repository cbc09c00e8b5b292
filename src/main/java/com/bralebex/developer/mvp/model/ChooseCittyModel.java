/*
 * Activity-scoped model that hands the repository manager to BaseModel and holds injected Gson and
 * Application references, which onDestroy clears; it adds no data operations.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ChooseCittyModel extends BaseModel implements ChooseCittyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseCittyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both references are dropped so the ended model no
        // longer keeps them reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}

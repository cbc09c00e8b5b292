/*
 * Fragment-scoped model for GoodLimitContract. It receives its IRepositoryManager through the
 * constructor and its Gson and Application through field injection afterwards.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GoodLimitModel extends BaseModel implements GoodLimitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodLimitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, drops the injected references so the destroyed model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}

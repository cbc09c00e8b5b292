/*
 * Fragment-scoped model for the all-results search contract: the repository manager goes to
 * BaseModel, and Gson and Application are set by field injection. onDestroy completes the base
 * cleanup while both references are still set, then clears them, so any read after destruction
 * yields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchAllResultModel extends BaseModel implements SearchAllResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchAllResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

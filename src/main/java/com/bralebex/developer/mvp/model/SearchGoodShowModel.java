/*
 * Keeps a Gson and an Application that are set after construction, and hands the repository
 * manager to BaseModel. When onDestroy runs, the base cleanup goes first and both references are
 * then cleared.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchGoodShowModel extends BaseModel implements SearchGoodShowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchGoodShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any later read of mGson or mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}

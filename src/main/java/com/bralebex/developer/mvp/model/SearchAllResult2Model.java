/*
 * Fragment-scoped model for the second all-results search contract: a repository manager is passed
 * to BaseModel, and Gson and Application are field-injected. onDestroy runs BaseModel's cleanup
 * before clearing both fields, so after destruction mGson and mApplication are null and must not
 * be used.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchAllResult2Model extends BaseModel implements SearchAllResult2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchAllResult2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

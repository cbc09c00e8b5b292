/*
 * Model for followed topics, scoped to a fragment, that holds an injected Gson and Application
 * together with the repository manager passed to its constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Function: 关注的话题
 */
@FragmentScope
public class CareTopicsModel extends BaseModel implements CareTopicsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CareTopicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then both fields are cleared and must not be used again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

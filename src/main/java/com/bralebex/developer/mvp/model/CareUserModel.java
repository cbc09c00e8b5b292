/*
 * Model for followed users, scoped to a fragment, that keeps an injected Gson and Application
 * beside the repository manager passed to its constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareUserContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Function: 关注的用户
 */
@FragmentScope
public class CareUserModel extends BaseModel implements CareUserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CareUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup the fields are nulled, so the model cannot be reused.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

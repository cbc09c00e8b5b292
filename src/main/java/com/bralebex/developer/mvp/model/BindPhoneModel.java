/*
 * Model for binding a phone number that holds an injected Gson and Application beside the
 * repository manager passed to its constructor, and drops both references when destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 绑定手机号
 */
@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null, so the model must not be used again.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped implementation of NoticeDetailContract.Model that carries an injected Gson and
 * Application next to the repository manager held by its base class, and clears both on destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NoticeDetailModel extends BaseModel implements NoticeDetailContract.Model {

    /**
     * Package-private so NoticeDetailModel_MembersInjector can write it after the constructor
     * returns; it is null before that.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NoticeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() is called first; afterwards both fields are null, so the model must
        // not be used once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}

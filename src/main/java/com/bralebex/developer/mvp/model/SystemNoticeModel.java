/*
 * Implements SystemNoticeContract.Model on top of BaseModel's repository manager. It holds Gson
 * and Application fields that are injected after construction and released in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SystemNoticeModel extends BaseModel implements SystemNoticeContract.Model {
    /**
     * Package-private so SystemNoticeModel_MembersInjector can assign it without a setter.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}

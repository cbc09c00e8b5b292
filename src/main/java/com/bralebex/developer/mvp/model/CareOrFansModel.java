/*
 * Model for the followed-or-fans list that keeps an injected Gson and Application beside the
 * repository manager passed in through its constructor, and clears both fields on destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CareOrFansModel extends BaseModel implements CareOrFansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * 构造方法
     *
     * @param repositoryManager 用于管理网络请求层,以及数据缓存层
     */
    @Inject
    public CareOrFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so the model is not usable afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

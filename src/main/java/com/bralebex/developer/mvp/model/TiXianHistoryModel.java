/*
 * Implements TiXianHistoryContract.Model over BaseModel's repository manager. It keeps Gson and
 * Application fields that are filled after construction and nulled when onDestroy runs.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TiXianHistoryModel extends BaseModel implements TiXianHistoryContract.Model {
    /**
     * Package-private so the members injector in this package can set it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TiXianHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}

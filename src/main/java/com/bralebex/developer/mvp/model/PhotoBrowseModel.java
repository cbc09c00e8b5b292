/*
 * Activity-scoped model for PhotoBrowseContract. The repository manager is passed to BaseModel
 * through the constructor, and Gson and the Application are set by field injection. It drops both
 * references in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PhotoBrowseModel extends BaseModel implements PhotoBrowseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhotoBrowseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs while the fields are still set. After this, both are null,
        // and any later code reading them gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

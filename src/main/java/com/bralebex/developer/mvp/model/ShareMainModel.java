/*
 * Activity-scoped model for the ShareMain contract that passes its repository manager up to
 * BaseModel and holds an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ShareMainModel extends BaseModel implements ShareMainContract.Model {
    /**
     * Package-private so the members injector in this package can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The fields below are set only after this constructor finishes, so they are null while it
     * runs.
     */
    @Inject
    public ShareMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references after super.onDestroy() keeps the torn-down model from holding
        // on to them.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model for LoginMainContract.Model. Its constructor forwards the repository
 * manager to BaseModel, and Gson and the Application are injected into fields once the object has
 * been created.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LoginMainModel extends BaseModel implements LoginMainContract.Model {
    /**
     * Still null during construction, since field injection follows the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped in onDestroy so the model stops holding them after the
        // activity scope ends. Reading them later yields null.
        this.mGson = null;
        this.mApplication = null;
    }
}

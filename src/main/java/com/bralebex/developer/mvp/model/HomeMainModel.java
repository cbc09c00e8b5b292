/*
 * Activity-scoped model behind HomeMainContract.Model. It passes its repository manager to
 * BaseModel in the constructor and receives a Gson and the Application through field injection
 * once it is built.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class HomeMainModel extends BaseModel implements HomeMainContract.Model {
    /**
     * Null inside the constructor, because field injection only runs after the object exists.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references in onDestroy means the model no longer holds the Application or
        // Gson after its scope ends. Any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}

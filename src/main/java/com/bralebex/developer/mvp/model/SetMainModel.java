/*
 * Activity-scoped model for the SetMain contract that forwards its repository manager to BaseModel
 * and holds an injected Gson and Application.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SetMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SetMainModel extends BaseModel implements SetMainContract.Model {
    /**
     * Left package-private so the injector in the same package can set it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The injected fields are assigned only after this constructor returns, so the constructor
     * cannot use them.
     */
    @Inject
    public SetMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base teardown drops the model's references to Gson and
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}

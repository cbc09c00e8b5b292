/*
 * Activity-scoped model for GoodDetailMainContract. It gets its repository manager through the
 * constructor, and its Gson and Application fields are filled by field injection after
 * construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GoodDetailMainModel extends BaseModel implements GoodDetailMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodDetailMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the destroyed model no longer
        // holds the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Activity-scoped model that passes its repository manager to BaseModel through the constructor.
 * Its Gson and Application fields are injected after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddAddressModel extends BaseModel implements AddAddressContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown before clearing both injected fields, so the model holds neither
     * value once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

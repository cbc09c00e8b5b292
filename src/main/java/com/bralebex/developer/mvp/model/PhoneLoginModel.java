/*
 * Fragment-scoped model for PhoneLoginContract. It passes its repository manager to BaseModel and
 * receives Gson and the Application by field injection after construction. Both fields are cleared
 * on destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, with the fields still set. Once this returns, both fields
        // are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

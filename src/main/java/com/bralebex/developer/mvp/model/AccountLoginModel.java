/*
 * Model whose repository manager goes to BaseModel through the constructor, while its Gson and
 * Application fields are injected after construction. It is bound to a fragment scope, not an
 * activity scope.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AccountLoginModel extends BaseModel implements AccountLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first and then clears both injected fields, so a destroyed model
     * keeps no reference to the Gson or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

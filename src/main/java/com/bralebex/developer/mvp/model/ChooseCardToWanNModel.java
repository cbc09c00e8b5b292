/*
 * Fragment-scoped model that passes the repository manager to BaseModel and keeps injected Gson
 * and Application references; it declares no data methods of its own beyond teardown.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ChooseCardToWanNModel extends BaseModel implements ChooseCardToWanNContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseCardToWanNModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and nulls both injected fields, so a destroyed model no
        // longer holds those objects.
        this.mGson = null;
        this.mApplication = null;
    }
}

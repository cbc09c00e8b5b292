/*
 * Fragment-scoped model implementing HomeContract.Model. It hands its repository manager to
 * BaseModel and gets Gson and the Application through field injection after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HomeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model{
    /**
     * Not yet set while the constructor runs; it is filled in only after the object is created.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields on destroy releases the references when the fragment scope ends.
        // Code that touches them afterwards gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}

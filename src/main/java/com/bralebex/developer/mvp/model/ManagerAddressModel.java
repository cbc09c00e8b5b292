/*
 * Activity-scoped model implementing ManagerAddressContract.Model. It passes the repository
 * manager to BaseModel on construction, and Gson and the Application arrive later through field
 * injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ManagerAddressModel extends BaseModel implements ManagerAddressContract.Model {
    /**
     * Unset while the constructor runs; it is filled only after the object is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManagerAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields on destroy lets the model release the Application and Gson once the
        // activity scope ends. Any use after this point sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}

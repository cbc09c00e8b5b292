/*
 * Implements SureOrderToAddressContract.Model on top of BaseModel, which receives the repository
 * manager. It also carries Gson and Application fields that are set after construction and cleared
 * again in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SureOrderToAddressModel extends BaseModel implements SureOrderToAddressContract.Model {
    /**
     * Package-private so the members injector in this package can assign it right after the
     * constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SureOrderToAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}

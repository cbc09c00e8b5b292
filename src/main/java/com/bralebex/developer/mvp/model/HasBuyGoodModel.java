/*
 * Activity-scoped model for HasBuyGoodContract. Its constructor takes the repository manager, and
 * Gson and Application arrive later through field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class HasBuyGoodModel extends BaseModel implements HasBuyGoodContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HasBuyGoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both injected references after the base onDestroy(), so the model stops holding
        // the Application once it is torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Gets its repository manager through the constructor, and Gson and Application through
 * package-visible fields that the injector assigns afterwards. Both fields are null before
 * injection and are cleared again by onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ShopToInfoModel extends BaseModel implements ShopToInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopToInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the fields are nulled, so it still sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

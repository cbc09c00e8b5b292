/*
 * Model for choosing which shop a card is bought at, scoped to a fragment, holding an injected
 * Gson and Application with the repository manager passed to its constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Function: 选择购卡哪家店
 */
@FragmentScope
public class ChooseCardToShopModel extends BaseModel implements ChooseCardToShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseCardToShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; both fields are then cleared and the model should not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

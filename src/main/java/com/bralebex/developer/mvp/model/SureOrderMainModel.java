/*
 * Receives a repository manager through its constructor, and Gson and Application through
 * package-visible fields that are filled after construction. onDestroy calls the base cleanup,
 * then sets both fields to null, so they are null before injection and after destruction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SureOrderMainModel extends BaseModel implements SureOrderMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SureOrderMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Super is called first so the base cleanup runs before the injected references are
        // dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Model for choosing the place a note is posted from. It holds an injected Gson and Application
 * with the repository manager passed to its constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Function: 选择笔记发送的地点
 */
@ActivityScope
public class ChooseAddressToNoteModel extends BaseModel implements ChooseAddressToNoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseAddressToNoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before both fields are set to null, so the model is unusable
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

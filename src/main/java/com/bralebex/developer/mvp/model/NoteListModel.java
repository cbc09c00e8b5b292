/*
 * Fragment-scoped implementation of NoteListContract.Model that keeps an injected Gson and
 * Application next to its base-class repository manager and clears both when destroyed.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoteListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 笔记檩列
 */
@FragmentScope
public class NoteListModel extends BaseModel implements NoteListContract.Model {

    /**
     * Package-private so NoteListModel_MembersInjector can assign it once the constructor has
     * finished; null before injection.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NoteListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs before these assignments; afterwards both fields are null, so
        // nothing should call into the model after it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Fragment-scoped implementation of NoteListOperateContract.Model that keeps its base-class
 * repository manager plus an injected Gson and Application, and releases the latter two on
 * destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class NoteListOperateModel extends BaseModel implements NoteListOperateContract.Model {

    /**
     * No access modifier, so NoteListOperateModel_MembersInjector in the same package can set it
     * after construction; until then it holds null.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NoteListOperateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown happens first; from here on both fields are null, so the model is not
        // meant to be used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}

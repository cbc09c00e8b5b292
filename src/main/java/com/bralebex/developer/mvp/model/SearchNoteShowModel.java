/*
 * Has a Gson and an Application set through field injection after it is constructed, and passes
 * the repository manager up to BaseModel. In onDestroy the base teardown runs first, and then both
 * fields are cleared.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SearchNoteShowModel extends BaseModel implements SearchNoteShowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchNoteShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From this point on, both fields hold null.
        this.mGson = null;
        this.mApplication = null;
    }
}

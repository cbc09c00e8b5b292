/*
 * Fragment-scoped model behind TopicsListContract.Model. The repository manager goes to BaseModel
 * through the constructor, and Gson and Application arrive by field injection afterwards.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TopicsListModel extends BaseModel implements TopicsListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopicsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after BaseModel's teardown releases them when the fragment scope
        // ends; they stay null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Fragment-scoped model for the work contract. The repository manager comes through the
 * constructor, while Gson and Application are set as fields after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WorkContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WorkModel extends BaseModel implements WorkContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public WorkModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base cleanup runs first. Then the injected fields are nulled so that the destroyed model
    // releases the Application and the Gson instance.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}

/*
 * Activity-scoped model built on CommonModel, which receives the repository manager from the
 * constructor. Gson and Application arrive later as injected fields.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class WelcomeModel extends CommonModel implements WelcomeContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public WelcomeModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // The CommonModel cleanup runs first. Then the injected references are cleared so that the
    // model keeps nothing alive after destruction.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}

/*
 * Activity-scoped model whose only behaviour is passing the repository manager to BaseModel and
 * holding injected Gson and Application, which it releases on destroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ChooseShipAddressModel extends BaseModel implements ChooseShipAddressContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ChooseShipAddressModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulling after the base teardown drops both references once this model's work is over.
    this.mGson = null;
    this.mApplication = null;
  }
}

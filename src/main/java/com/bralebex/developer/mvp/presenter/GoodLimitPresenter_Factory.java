/*
 * Dagger factory for GoodLimitPresenter: it stores two providers and, on each get(), resolves a
 * model and a view into a new presenter. create() wraps the providers statically, and
 * newGoodLimitPresenter() constructs without them.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodLimitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodLimitPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class GoodLimitPresenter_Factory implements Factory<GoodLimitPresenter> {
  /**
   * Queried once per presenter built, only from get().
   */
  private final Provider<GoodLimitContract.Model> modelProvider;

  private final Provider<GoodLimitContract.View> rootViewProvider;

  public GoodLimitPresenter_Factory(
      Provider<GoodLimitContract.Model> modelProvider,
      Provider<GoodLimitContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodLimitPresenter get() {
    // The model is fetched first, and no result is remembered, so every call gives a new
    // GoodLimitPresenter.
    return new GoodLimitPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodLimitPresenter_Factory create(
      Provider<GoodLimitContract.Model> modelProvider,
      Provider<GoodLimitContract.View> rootViewProvider) {
    return new GoodLimitPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GoodLimitPresenter newGoodLimitPresenter(
      GoodLimitContract.Model model, GoodLimitContract.View rootView) {
    // Plain construction from supplied values.
    return new GoodLimitPresenter(model, rootView);
  }
}

/*
 * Dagger factory producing GoodLimitListPresenter: each get() draws a model and then a view from
 * the stored providers and constructs a new presenter. The static create() builds the factory, and
 * newGoodLimitListPresenter() constructs from plain values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodLimitListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodLimitListPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class GoodLimitListPresenter_Factory implements Factory<GoodLimitListPresenter> {
  /**
   * Resolved lazily inside get(), so the factory can be built before any model exists.
   */
  private final Provider<GoodLimitListContract.Model> modelProvider;

  private final Provider<GoodLimitListContract.View> rootViewProvider;

  public GoodLimitListPresenter_Factory(
      Provider<GoodLimitListContract.Model> modelProvider,
      Provider<GoodLimitListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodLimitListPresenter get() {
    // Nothing is cached, so each call yields a distinct presenter from fresh provider lookups.
    return new GoodLimitListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodLimitListPresenter_Factory create(
      Provider<GoodLimitListContract.Model> modelProvider,
      Provider<GoodLimitListContract.View> rootViewProvider) {
    return new GoodLimitListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GoodLimitListPresenter newGoodLimitListPresenter(
      GoodLimitListContract.Model model, GoodLimitListContract.View rootView) {
    // Skips providers, building straight from the arguments.
    return new GoodLimitListPresenter(model, rootView);
  }
}

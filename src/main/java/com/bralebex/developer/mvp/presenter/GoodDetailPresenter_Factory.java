/*
 * Dagger factory for GoodDetailPresenter: the two providers are captured at construction, and
 * every get() resolves a model and a view and builds a new presenter. create() wraps the
 * providers, and newGoodDetailPresenter() takes concrete values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class GoodDetailPresenter_Factory implements Factory<GoodDetailPresenter> {
  /**
   * Called once per get(), never during factory construction.
   */
  private final Provider<GoodDetailContract.Model> modelProvider;

  private final Provider<GoodDetailContract.View> rootViewProvider;

  public GoodDetailPresenter_Factory(
      Provider<GoodDetailContract.Model> modelProvider,
      Provider<GoodDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodDetailPresenter get() {
    // The model is resolved before the view, and since no presenter is kept, each call returns a
    // new one.
    return new GoodDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodDetailPresenter_Factory create(
      Provider<GoodDetailContract.Model> modelProvider,
      Provider<GoodDetailContract.View> rootViewProvider) {
    return new GoodDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GoodDetailPresenter newGoodDetailPresenter(
      GoodDetailContract.Model model, GoodDetailContract.View rootView) {
    // Direct construction for callers that already hold both objects.
    return new GoodDetailPresenter(model, rootView);
  }
}

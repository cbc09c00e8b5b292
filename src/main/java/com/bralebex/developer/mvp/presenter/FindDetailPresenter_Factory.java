/*
 * Dagger factory for FindDetailPresenter: the two providers are stored at construction, and each
 * get() asks them for a model and a view and returns a new presenter. create() builds the factory
 * statically, and newFindDetailPresenter() takes plain values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FindDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class FindDetailPresenter_Factory implements Factory<FindDetailPresenter> {
  /**
   * Consulted on every get(), so a change in what the provider returns shows up in later
   * presenters.
   */
  private final Provider<FindDetailContract.Model> modelProvider;

  private final Provider<FindDetailContract.View> rootViewProvider;

  public FindDetailPresenter_Factory(
      Provider<FindDetailContract.Model> modelProvider,
      Provider<FindDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FindDetailPresenter get() {
    // The model is requested before the view, and no presenter is cached, so each call yields a
    // new one.
    return new FindDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FindDetailPresenter_Factory create(
      Provider<FindDetailContract.Model> modelProvider,
      Provider<FindDetailContract.View> rootViewProvider) {
    return new FindDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static FindDetailPresenter newFindDetailPresenter(
      FindDetailContract.Model model, FindDetailContract.View rootView) {
    // Bypasses providers, building straight from the arguments.
    return new FindDetailPresenter(model, rootView);
  }
}

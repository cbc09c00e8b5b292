/*
 * Dagger factory for FindPresenter: each get() resolves a model and a view from the stored
 * providers and builds a new presenter. create() wraps the providers, and newFindPresenter()
 * accepts resolved values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FindPresenter from the model and view providers; scoping is applied by the component that
 * wraps this factory.
 */
public final class FindPresenter_Factory implements Factory<FindPresenter> {
  /**
   * Only read inside get(), once per presenter built.
   */
  private final Provider<FindContract.Model> modelProvider;

  private final Provider<FindContract.View> rootViewProvider;

  public FindPresenter_Factory(
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FindPresenter get() {
    // No caching, so repeated calls produce distinct FindPresenter objects, with the model fetched
    // before the view.
    return new FindPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FindPresenter_Factory create(
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider) {
    return new FindPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static FindPresenter newFindPresenter(
      FindContract.Model model, FindContract.View rootView) {
    // Builds directly from the supplied arguments.
    return new FindPresenter(model, rootView);
  }
}

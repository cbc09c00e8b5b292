/*
 * Creates ChooseCittyPresenter objects for injection. The model and view providers are fixed at
 * construction and read on every get() call; newChooseCittyPresenter builds a presenter straight
 * from objects the caller already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCittyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChooseCittyPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ChooseCittyPresenter_Factory implements Factory<ChooseCittyPresenter> {
  private final Provider<ChooseCittyContract.Model> modelProvider;

  private final Provider<ChooseCittyContract.View> rootViewProvider;

  public ChooseCittyPresenter_Factory(
      Provider<ChooseCittyContract.Model> modelProvider,
      Provider<ChooseCittyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseCittyPresenter get() {
    // Each call makes a new presenter and asks both providers again, the model first.
    return new ChooseCittyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Produces the same factory the public constructor would.
   */
  public static ChooseCittyPresenter_Factory create(
      Provider<ChooseCittyContract.Model> modelProvider,
      Provider<ChooseCittyContract.View> rootViewProvider) {
    return new ChooseCittyPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Takes a ready model and view and skips any provider lookup.
   */
  public static ChooseCittyPresenter newChooseCittyPresenter(
      ChooseCittyContract.Model model, ChooseCittyContract.View rootView) {
    return new ChooseCittyPresenter(model, rootView);
  }
}

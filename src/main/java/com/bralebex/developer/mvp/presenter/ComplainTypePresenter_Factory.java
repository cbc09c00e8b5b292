/*
 * Creates ComplainTypePresenter objects for injection. Both providers are captured at construction
 * and read again on every get() call. The static newComplainTypePresenter method builds a
 * presenter from a model and view the caller already holds, without touching the providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ComplainTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ComplainTypePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ComplainTypePresenter_Factory implements Factory<ComplainTypePresenter> {
  private final Provider<ComplainTypeContract.Model> modelProvider;

  private final Provider<ComplainTypeContract.View> rootViewProvider;

  public ComplainTypePresenter_Factory(
      Provider<ComplainTypeContract.Model> modelProvider,
      Provider<ComplainTypeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ComplainTypePresenter get() {
    // Each call returns a distinct presenter, reading the model provider and then the view
    // provider every time.
    return new ComplainTypePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Identical in effect to the public constructor.
   */
  public static ComplainTypePresenter_Factory create(
      Provider<ComplainTypeContract.Model> modelProvider,
      Provider<ComplainTypeContract.View> rootViewProvider) {
    return new ComplainTypePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction from the caller's objects, skipping both providers.
   */
  public static ComplainTypePresenter newComplainTypePresenter(
      ComplainTypeContract.Model model, ComplainTypeContract.View rootView) {
    return new ComplainTypePresenter(model, rootView);
  }
}

/*
 * Supplies CareOrFansPresenter objects for injection. The model and view providers are stored once
 * and consulted on each get() call, and newCareOrFansPresenter offers construction from
 * already-available objects without providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareOrFansContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CareOrFansPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class CareOrFansPresenter_Factory implements Factory<CareOrFansPresenter> {
  private final Provider<CareOrFansContract.Model> modelProvider;

  private final Provider<CareOrFansContract.View> rootViewProvider;

  public CareOrFansPresenter_Factory(
      Provider<CareOrFansContract.Model> modelProvider,
      Provider<CareOrFansContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CareOrFansPresenter get() {
    // A new presenter is built per call, and both providers are asked again each time, model
    // first.
    return new CareOrFansPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Identical in result to invoking the constructor.
   */
  public static CareOrFansPresenter_Factory create(
      Provider<CareOrFansContract.Model> modelProvider,
      Provider<CareOrFansContract.View> rootViewProvider) {
    return new CareOrFansPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses the providers by passing the supplied model and view directly to the constructor.
   */
  public static CareOrFansPresenter newCareOrFansPresenter(
      CareOrFansContract.Model model, CareOrFansContract.View rootView) {
    return new CareOrFansPresenter(model, rootView);
  }
}

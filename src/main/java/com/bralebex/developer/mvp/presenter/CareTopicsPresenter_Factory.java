/*
 * Creates CareTopicsPresenter objects for injection. The factory retains a model provider and a
 * view provider and reads both whenever get() is called; newCareTopicsPresenter builds one
 * directly from objects the caller passes in.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareTopicsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CareTopicsPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class CareTopicsPresenter_Factory implements Factory<CareTopicsPresenter> {
  private final Provider<CareTopicsContract.Model> modelProvider;

  private final Provider<CareTopicsContract.View> rootViewProvider;

  public CareTopicsPresenter_Factory(
      Provider<CareTopicsContract.Model> modelProvider,
      Provider<CareTopicsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CareTopicsPresenter get() {
    // Each call returns a distinct presenter, built after reading the model provider and then the
    // view provider.
    return new CareTopicsPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static form of the constructor, with no other effect.
   */
  public static CareTopicsPresenter_Factory create(
      Provider<CareTopicsContract.Model> modelProvider,
      Provider<CareTopicsContract.View> rootViewProvider) {
    return new CareTopicsPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * No providers are involved here; the presenter is built from exactly the model and view given.
   */
  public static CareTopicsPresenter newCareTopicsPresenter(
      CareTopicsContract.Model model, CareTopicsContract.View rootView) {
    return new CareTopicsPresenter(model, rootView);
  }
}

/*
 * Yields CareUserPresenter objects for injection. It keeps two providers from construction and
 * reads them in get(); newCareUserPresenter builds a presenter from a model and view the caller
 * already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CareUserPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class CareUserPresenter_Factory implements Factory<CareUserPresenter> {
  private final Provider<CareUserContract.Model> modelProvider;

  private final Provider<CareUserContract.View> rootViewProvider;

  public CareUserPresenter_Factory(
      Provider<CareUserContract.Model> modelProvider,
      Provider<CareUserContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CareUserPresenter get() {
    // A fresh presenter is made on each call, and both providers are read again, the model first.
    return new CareUserPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Produces the same factory as the constructor does.
   */
  public static CareUserPresenter_Factory create(
      Provider<CareUserContract.Model> modelProvider,
      Provider<CareUserContract.View> rootViewProvider) {
    return new CareUserPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and passes the given arguments directly to the presenter.
   */
  public static CareUserPresenter newCareUserPresenter(
      CareUserContract.Model model, CareUserContract.View rootView) {
    return new CareUserPresenter(model, rootView);
  }
}

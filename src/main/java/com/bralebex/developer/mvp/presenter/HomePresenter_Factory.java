/*
 * Creates HomePresenter objects for Dagger, holding the model and view providers it was built with
 * and reading both afresh on each get().
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomePresenter from the model and view providers; scoping is applied by the component that
 * wraps this factory.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Read first in get(); a provider that returns null passes the null straight into the presenter
   * constructor.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  public HomePresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the providers without calling them, so no
   * model or view is created until get().
   */
  public static HomePresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static HomePresenter newHomePresenter(
      HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}

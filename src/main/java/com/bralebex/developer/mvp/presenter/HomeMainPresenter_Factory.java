/*
 * Supplies HomeMainPresenter instances to Dagger: the component passes in a model provider and a
 * view provider, and every get() call pulls one value from each and builds a fresh presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HomeMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeMainPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class HomeMainPresenter_Factory implements Factory<HomeMainPresenter> {
  /**
   * Asked once per get() call, before the view provider, since Java evaluates constructor
   * arguments left to right.
   */
  private final Provider<HomeMainContract.Model> modelProvider;

  private final Provider<HomeMainContract.View> rootViewProvider;

  public HomeMainPresenter_Factory(
      Provider<HomeMainContract.Model> modelProvider,
      Provider<HomeMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeMainPresenter get() {
    return new HomeMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static HomeMainPresenter_Factory create(
      Provider<HomeMainContract.Model> modelProvider,
      Provider<HomeMainContract.View> rootViewProvider) {
    return new HomeMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses both providers, for callers that already hold a model and view.
   */
  public static HomeMainPresenter newHomeMainPresenter(
      HomeMainContract.Model model, HomeMainContract.View rootView) {
    return new HomeMainPresenter(model, rootView);
  }
}

/*
 * Dagger factory that produces a fresh TiXianMainPresenter from a model provider and a view
 * provider each time get runs. create builds the factory around the providers, while
 * newTiXianMainPresenter takes instances that are already resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TiXianMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TiXianMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TiXianMainPresenter_Factory implements Factory<TiXianMainPresenter> {
  private final Provider<TiXianMainContract.Model> modelProvider;

  private final Provider<TiXianMainContract.View> rootViewProvider;

  public TiXianMainPresenter_Factory(
      Provider<TiXianMainContract.Model> modelProvider,
      Provider<TiXianMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model first and the view second, following left-to-right evaluation, and returns
   * a new presenter. The factory does no caching.
   */
  @Override
  public TiXianMainPresenter get() {
    return new TiXianMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only holds the providers; nothing is resolved here.
   */
  public static TiXianMainPresenter_Factory create(
      Provider<TiXianMainContract.Model> modelProvider,
      Provider<TiXianMainContract.View> rootViewProvider) {
    return new TiXianMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds directly from the caller's objects and does not use any provider.
   */
  public static TiXianMainPresenter newTiXianMainPresenter(
      TiXianMainContract.Model model, TiXianMainContract.View rootView) {
    return new TiXianMainPresenter(model, rootView);
  }
}

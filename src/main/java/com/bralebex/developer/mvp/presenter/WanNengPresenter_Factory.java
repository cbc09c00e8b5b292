/*
 * Dagger factory that builds a new WanNengPresenter from a model provider and a view provider each
 * time get is called. create wraps the providers, and newWanNengPresenter constructs a presenter
 * from instances the caller already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WanNengContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WanNengPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class WanNengPresenter_Factory implements Factory<WanNengPresenter> {
  private final Provider<WanNengContract.Model> modelProvider;

  private final Provider<WanNengContract.View> rootViewProvider;

  public WanNengPresenter_Factory(
      Provider<WanNengContract.Model> modelProvider,
      Provider<WanNengContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model first and the view second, in left-to-right order, and returns a fresh
   * presenter. Nothing is cached.
   */
  @Override
  public WanNengPresenter get() {
    return new WanNengPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores both providers, which are not invoked until get.
   */
  public static WanNengPresenter_Factory create(
      Provider<WanNengContract.Model> modelProvider,
      Provider<WanNengContract.View> rootViewProvider) {
    return new WanNengPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction with no provider lookup; the caller supplies ready objects.
   */
  public static WanNengPresenter newWanNengPresenter(
      WanNengContract.Model model, WanNengContract.View rootView) {
    return new WanNengPresenter(model, rootView);
  }
}

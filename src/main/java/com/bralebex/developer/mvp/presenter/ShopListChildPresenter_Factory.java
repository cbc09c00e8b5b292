/*
 * Dagger factory for ShopListChildPresenter: it keeps a model provider and a view provider and
 * builds a presenter from them each time one is requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopListChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopListChildPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopListChildPresenter_Factory implements Factory<ShopListChildPresenter> {
  /**
   * Final field set once by the constructor and read once per get().
   */
  private final Provider<ShopListChildContract.Model> modelProvider;

  private final Provider<ShopListChildContract.View> rootViewProvider;

  public ShopListChildPresenter_Factory(
      Provider<ShopListChildContract.Model> modelProvider,
      Provider<ShopListChildContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Never caches: each call returns a separate presenter. The model is obtained first because
   * arguments are evaluated left to right.
   */
  @Override
  public ShopListChildPresenter get() {
    return new ShopListChildPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopListChildPresenter_Factory create(
      Provider<ShopListChildContract.Model> modelProvider,
      Provider<ShopListChildContract.View> rootViewProvider) {
    return new ShopListChildPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static helper that constructs the presenter from supplied instances without provider
   * indirection.
   */
  public static ShopListChildPresenter newShopListChildPresenter(
      ShopListChildContract.Model model, ShopListChildContract.View rootView) {
    return new ShopListChildPresenter(model, rootView);
  }
}

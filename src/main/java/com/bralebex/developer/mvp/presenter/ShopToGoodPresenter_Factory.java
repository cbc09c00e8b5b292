/*
 * Dagger factory that builds ShopToGoodPresenter lazily, reading its model and view providers only
 * when get() runs.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToGoodContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopToGoodPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopToGoodPresenter_Factory implements Factory<ShopToGoodPresenter> {
  /**
   * Queried once per get(), ahead of the view provider.
   */
  private final Provider<ShopToGoodContract.Model> modelProvider;

  private final Provider<ShopToGoodContract.View> rootViewProvider;

  public ShopToGoodPresenter_Factory(
      Provider<ShopToGoodContract.Model> modelProvider,
      Provider<ShopToGoodContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Creates a new presenter per call with no caching. Whether the same model or view is reused
   * depends on the providers.
   */
  @Override
  public ShopToGoodPresenter get() {
    return new ShopToGoodPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopToGoodPresenter_Factory create(
      Provider<ShopToGoodContract.Model> modelProvider,
      Provider<ShopToGoodContract.View> rootViewProvider) {
    return new ShopToGoodPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Takes instances instead of providers and constructs the presenter immediately.
   */
  public static ShopToGoodPresenter newShopToGoodPresenter(
      ShopToGoodContract.Model model, ShopToGoodContract.View rootView) {
    return new ShopToGoodPresenter(model, rootView);
  }
}

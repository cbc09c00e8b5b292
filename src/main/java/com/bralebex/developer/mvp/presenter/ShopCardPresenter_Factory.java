/*
 * Dagger factory that produces ShopCardPresenter by asking its model and view providers for values
 * whenever get() runs.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopCardPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ShopCardPresenter_Factory implements Factory<ShopCardPresenter> {
  /**
   * Supplies the model; it is consulted before the view provider.
   */
  private final Provider<ShopCardContract.Model> modelProvider;

  private final Provider<ShopCardContract.View> rootViewProvider;

  public ShopCardPresenter_Factory(
      Provider<ShopCardContract.Model> modelProvider,
      Provider<ShopCardContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Creates a new presenter each call with no caching. Java's left-to-right argument evaluation
   * fixes the model-then-view fetch order.
   */
  @Override
  public ShopCardPresenter get() {
    return new ShopCardPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopCardPresenter_Factory create(
      Provider<ShopCardContract.Model> modelProvider,
      Provider<ShopCardContract.View> rootViewProvider) {
    return new ShopCardPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from instances directly, bypassing the providers.
   */
  public static ShopCardPresenter newShopCardPresenter(
      ShopCardContract.Model model, ShopCardContract.View rootView) {
    return new ShopCardPresenter(model, rootView);
  }
}

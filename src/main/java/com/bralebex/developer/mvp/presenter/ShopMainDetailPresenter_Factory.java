/*
 * Dagger factory for ShopMainDetailPresenter: it stores two providers and turns their current
 * values into a presenter each time get() is called.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopMainDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopMainDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopMainDetailPresenter_Factory implements Factory<ShopMainDetailPresenter> {
  /**
   * Read once per get() call, before the view provider.
   */
  private final Provider<ShopMainDetailContract.Model> modelProvider;

  private final Provider<ShopMainDetailContract.View> rootViewProvider;

  public ShopMainDetailPresenter_Factory(
      Provider<ShopMainDetailContract.Model> modelProvider,
      Provider<ShopMainDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No instance is kept between calls, so each call returns a separate presenter built from fresh
   * provider results.
   */
  @Override
  public ShopMainDetailPresenter get() {
    return new ShopMainDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopMainDetailPresenter_Factory create(
      Provider<ShopMainDetailContract.Model> modelProvider,
      Provider<ShopMainDetailContract.View> rootViewProvider) {
    return new ShopMainDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter immediately from given instances, with neither provider involved.
   */
  public static ShopMainDetailPresenter newShopMainDetailPresenter(
      ShopMainDetailContract.Model model, ShopMainDetailContract.View rootView) {
    return new ShopMainDetailPresenter(model, rootView);
  }
}

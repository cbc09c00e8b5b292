/*
 * Dagger factory for ShopToInfoPresenter: it keeps two providers and builds a presenter from their
 * values whenever get() is called.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopToInfoPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopToInfoPresenter_Factory implements Factory<ShopToInfoPresenter> {
  /**
   * Read lazily, one value per get() call.
   */
  private final Provider<ShopToInfoContract.Model> modelProvider;

  private final Provider<ShopToInfoContract.View> rootViewProvider;

  public ShopToInfoPresenter_Factory(
      Provider<ShopToInfoContract.Model> modelProvider,
      Provider<ShopToInfoContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is built each time, with the model fetched before the view. Any reuse comes
   * from the wrapping component.
   */
  @Override
  public ShopToInfoPresenter get() {
    return new ShopToInfoPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopToInfoPresenter_Factory create(
      Provider<ShopToInfoContract.Model> modelProvider,
      Provider<ShopToInfoContract.View> rootViewProvider) {
    return new ShopToInfoPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from supplied instances without either provider.
   */
  public static ShopToInfoPresenter newShopToInfoPresenter(
      ShopToInfoContract.Model model, ShopToInfoContract.View rootView) {
    return new ShopToInfoPresenter(model, rootView);
  }
}

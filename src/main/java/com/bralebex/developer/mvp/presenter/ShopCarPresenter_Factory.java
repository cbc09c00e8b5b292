/*
 * Dagger factory that builds ShopCarPresenter from model and view providers, asking both for a
 * value on each get().
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopCarPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ShopCarPresenter_Factory implements Factory<ShopCarPresenter> {
  /**
   * Final reference fixed at construction; it supplies the model argument.
   */
  private final Provider<ShopCarContract.Model> modelProvider;

  private final Provider<ShopCarContract.View> rootViewProvider;

  public ShopCarPresenter_Factory(
      Provider<ShopCarContract.Model> modelProvider,
      Provider<ShopCarContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter each call, with the model fetched before the view. Sharing an instance
   * depends on the wrapping component.
   */
  @Override
  public ShopCarPresenter get() {
    return new ShopCarPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopCarPresenter_Factory create(
      Provider<ShopCarContract.Model> modelProvider,
      Provider<ShopCarContract.View> rootViewProvider) {
    return new ShopCarPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter immediately from ready instances, with no provider involved.
   */
  public static ShopCarPresenter newShopCarPresenter(
      ShopCarContract.Model model, ShopCarContract.View rootView) {
    return new ShopCarPresenter(model, rootView);
  }
}

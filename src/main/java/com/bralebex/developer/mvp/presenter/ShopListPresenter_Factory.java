/*
 * Dagger factory that creates ShopListPresenter by pulling a model and a view from its providers
 * on each get().
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopListPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ShopListPresenter_Factory implements Factory<ShopListPresenter> {
  /**
   * Supplies the model argument; it is queried lazily inside get().
   */
  private final Provider<ShopListContract.Model> modelProvider;

  private final Provider<ShopListContract.View> rootViewProvider;

  public ShopListPresenter_Factory(
      Provider<ShopListContract.Model> modelProvider,
      Provider<ShopListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call builds a new presenter, model fetched before view. Instance reuse is left to the
   * wrapping component.
   */
  @Override
  public ShopListPresenter get() {
    return new ShopListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopListPresenter_Factory create(
      Provider<ShopListContract.Model> modelProvider,
      Provider<ShopListContract.View> rootViewProvider) {
    return new ShopListPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter from instances the caller already has, skipping the providers.
   */
  public static ShopListPresenter newShopListPresenter(
      ShopListContract.Model model, ShopListContract.View rootView) {
    return new ShopListPresenter(model, rootView);
  }
}

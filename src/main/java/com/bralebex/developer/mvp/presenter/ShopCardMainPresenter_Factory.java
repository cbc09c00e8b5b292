/*
 * Dagger factory for ShopCardMainPresenter: create() stores the providers, and get() reads both of
 * them to build each presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCardMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopCardMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopCardMainPresenter_Factory implements Factory<ShopCardMainPresenter> {
  /**
   * Read lazily, one value per get() call.
   */
  private final Provider<ShopCardMainContract.Model> modelProvider;

  private final Provider<ShopCardMainContract.View> rootViewProvider;

  public ShopCardMainPresenter_Factory(
      Provider<ShopCardMainContract.Model> modelProvider,
      Provider<ShopCardMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is produced each time with nothing cached, so the providers alone decide
   * whether the model and view instances are reused.
   */
  @Override
  public ShopCardMainPresenter get() {
    return new ShopCardMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopCardMainPresenter_Factory create(
      Provider<ShopCardMainContract.Model> modelProvider,
      Provider<ShopCardMainContract.View> rootViewProvider) {
    return new ShopCardMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static path that takes real instances rather than providers.
   */
  public static ShopCardMainPresenter newShopCardMainPresenter(
      ShopCardMainContract.Model model, ShopCardMainContract.View rootView) {
    return new ShopCardMainPresenter(model, rootView);
  }
}

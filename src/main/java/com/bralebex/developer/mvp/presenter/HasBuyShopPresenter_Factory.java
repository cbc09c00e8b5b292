/*
 * Dagger factory for HasBuyShopPresenter: the model and view providers are stored at construction,
 * and each get() resolves both and builds a new presenter. create() wraps the providers, and
 * newHasBuyShopPresenter() takes plain values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HasBuyShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HasBuyShopPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class HasBuyShopPresenter_Factory implements Factory<HasBuyShopPresenter> {
  /**
   * Consulted afresh at every get(), never resolved up front.
   */
  private final Provider<HasBuyShopContract.Model> modelProvider;

  private final Provider<HasBuyShopContract.View> rootViewProvider;

  public HasBuyShopPresenter_Factory(
      Provider<HasBuyShopContract.Model> modelProvider,
      Provider<HasBuyShopContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HasBuyShopPresenter get() {
    // The model is requested before the view, and with nothing cached, each call yields its own
    // presenter.
    return new HasBuyShopPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static HasBuyShopPresenter_Factory create(
      Provider<HasBuyShopContract.Model> modelProvider,
      Provider<HasBuyShopContract.View> rootViewProvider) {
    return new HasBuyShopPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static HasBuyShopPresenter newHasBuyShopPresenter(
      HasBuyShopContract.Model model, HasBuyShopContract.View rootView) {
    // Bypasses the providers and constructs from the given arguments.
    return new HasBuyShopPresenter(model, rootView);
  }
}

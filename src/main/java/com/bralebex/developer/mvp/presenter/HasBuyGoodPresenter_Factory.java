/*
 * Dagger factory that builds HasBuyGoodPresenter by resolving a model provider and then a view
 * provider on every get(), returning a new presenter each time. The static create() captures the
 * providers, and newHasBuyGoodPresenter() builds from ready values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HasBuyGoodContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HasBuyGoodPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class HasBuyGoodPresenter_Factory implements Factory<HasBuyGoodPresenter> {
  /**
   * Held unresolved; get() alone calls it.
   */
  private final Provider<HasBuyGoodContract.Model> modelProvider;

  private final Provider<HasBuyGoodContract.View> rootViewProvider;

  public HasBuyGoodPresenter_Factory(
      Provider<HasBuyGoodContract.Model> modelProvider,
      Provider<HasBuyGoodContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HasBuyGoodPresenter get() {
    // No presenter is kept between calls, so two invocations produce two distinct objects.
    return new HasBuyGoodPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static HasBuyGoodPresenter_Factory create(
      Provider<HasBuyGoodContract.Model> modelProvider,
      Provider<HasBuyGoodContract.View> rootViewProvider) {
    return new HasBuyGoodPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static HasBuyGoodPresenter newHasBuyGoodPresenter(
      HasBuyGoodContract.Model model, HasBuyGoodContract.View rootView) {
    // Direct construction for callers that hold concrete model and view objects.
    return new HasBuyGoodPresenter(model, rootView);
  }
}

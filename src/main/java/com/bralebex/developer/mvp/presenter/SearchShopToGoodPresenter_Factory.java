/*
 * Dagger factory for SearchShopToGoodPresenter: it keeps the model and view providers and calls
 * both of them every time a presenter is requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopToGoodPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopToGoodPresenter_Factory implements Factory<SearchShopToGoodPresenter> {
  /**
   * Supplies the model; it is consulted first inside get().
   */
  private final Provider<SearchShopToGoodContract.Model> modelProvider;

  private final Provider<SearchShopToGoodContract.View> rootViewProvider;

  public SearchShopToGoodPresenter_Factory(
      Provider<SearchShopToGoodContract.Model> modelProvider,
      Provider<SearchShopToGoodContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Creates a new presenter per call, with the model obtained before the view because Java
   * evaluates arguments left to right. This factory never reuses an instance.
   */
  @Override
  public SearchShopToGoodPresenter get() {
    return new SearchShopToGoodPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopToGoodPresenter_Factory create(
      Provider<SearchShopToGoodContract.Model> modelProvider,
      Provider<SearchShopToGoodContract.View> rootViewProvider) {
    return new SearchShopToGoodPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Takes the model and view themselves instead of providers and builds the presenter immediately.
   */
  public static SearchShopToGoodPresenter newSearchShopToGoodPresenter(
      SearchShopToGoodContract.Model model, SearchShopToGoodContract.View rootView) {
    return new SearchShopToGoodPresenter(model, rootView);
  }
}

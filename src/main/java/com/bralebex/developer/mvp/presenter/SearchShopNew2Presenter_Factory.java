/*
 * Dagger factory that turns model and view providers into SearchShopNew2Presenter instances,
 * either on demand through get() or directly through the static helper.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopNew2Presenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopNew2Presenter_Factory implements Factory<SearchShopNew2Presenter> {
  /**
   * Asked for its value once per get() call.
   */
  private final Provider<SearchShopNew2Contract.Model> modelProvider;

  private final Provider<SearchShopNew2Contract.View> rootViewProvider;

  public SearchShopNew2Presenter_Factory(
      Provider<SearchShopNew2Contract.Model> modelProvider,
      Provider<SearchShopNew2Contract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter on every call because the factory keeps no instance. The model is
   * fetched before the view, since Java evaluates arguments left to right.
   */
  @Override
  public SearchShopNew2Presenter get() {
    return new SearchShopNew2Presenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopNew2Presenter_Factory create(
      Provider<SearchShopNew2Contract.Model> modelProvider,
      Provider<SearchShopNew2Contract.View> rootViewProvider) {
    return new SearchShopNew2Presenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers, for callers that already hold both instances.
   */
  public static SearchShopNew2Presenter newSearchShopNew2Presenter(
      SearchShopNew2Contract.Model model, SearchShopNew2Contract.View rootView) {
    return new SearchShopNew2Presenter(model, rootView);
  }
}

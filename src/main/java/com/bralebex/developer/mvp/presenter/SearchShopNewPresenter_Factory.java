/*
 * Dagger factory for SearchShopNewPresenter: it stores model and view providers and builds a
 * presenter from their current values whenever one is requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopNewPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopNewPresenter_Factory implements Factory<SearchShopNewPresenter> {
  private final Provider<SearchShopNewContract.Model> modelProvider;

  /**
   * Read once per get(), right after the model provider.
   */
  private final Provider<SearchShopNewContract.View> rootViewProvider;

  public SearchShopNewPresenter_Factory(
      Provider<SearchShopNewContract.Model> modelProvider,
      Provider<SearchShopNewContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call yields a distinct presenter. Whether callers share one instance depends only on the
   * wrapping component, not on this method.
   */
  @Override
  public SearchShopNewPresenter get() {
    return new SearchShopNewPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopNewPresenter_Factory create(
      Provider<SearchShopNewContract.Model> modelProvider,
      Provider<SearchShopNewContract.View> rootViewProvider) {
    return new SearchShopNewPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction path that needs no Provider wrappers around the model and view.
   */
  public static SearchShopNewPresenter newSearchShopNewPresenter(
      SearchShopNewContract.Model model, SearchShopNewContract.View rootView) {
    return new SearchShopNewPresenter(model, rootView);
  }
}

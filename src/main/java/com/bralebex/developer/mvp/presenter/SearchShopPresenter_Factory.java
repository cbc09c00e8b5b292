/*
 * Dagger factory that defers building SearchShopPresenter until get() runs, pulling the model and
 * then the view from their providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopPresenter_Factory implements Factory<SearchShopPresenter> {
  /**
   * Supplies the model argument; it is queried again on every get() call.
   */
  private final Provider<SearchShopContract.Model> modelProvider;

  private final Provider<SearchShopContract.View> rootViewProvider;

  public SearchShopPresenter_Factory(
      Provider<SearchShopContract.Model> modelProvider,
      Provider<SearchShopContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is created per call, with nothing cached. Both providers are queried each
   * time, so they decide which instances are reused.
   */
  @Override
  public SearchShopPresenter get() {
    return new SearchShopPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopPresenter_Factory create(
      Provider<SearchShopContract.Model> modelProvider,
      Provider<SearchShopContract.View> rootViewProvider) {
    return new SearchShopPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from ready instances and never touches the providers.
   */
  public static SearchShopPresenter newSearchShopPresenter(
      SearchShopContract.Model model, SearchShopContract.View rootView) {
    return new SearchShopPresenter(model, rootView);
  }
}

/*
 * Dagger factory that produces SearchShopShowPresenter instances from a model provider and a view
 * provider, holding nothing but those two references.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopShowPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopShowPresenter_Factory implements Factory<SearchShopShowPresenter> {
  /**
   * Both provider fields are final, so the sources are fixed when create() runs.
   */
  private final Provider<SearchShopShowContract.Model> modelProvider;

  private final Provider<SearchShopShowContract.View> rootViewProvider;

  public SearchShopShowPresenter_Factory(
      Provider<SearchShopShowContract.Model> modelProvider,
      Provider<SearchShopShowContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter each time. Any sharing or caching comes from the component that wraps
   * this factory, not from here.
   */
  @Override
  public SearchShopShowPresenter get() {
    return new SearchShopShowPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopShowPresenter_Factory create(
      Provider<SearchShopShowContract.Model> modelProvider,
      Provider<SearchShopShowContract.View> rootViewProvider) {
    return new SearchShopShowPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter from given instances without going through either provider.
   */
  public static SearchShopShowPresenter newSearchShopShowPresenter(
      SearchShopShowContract.Model model, SearchShopShowContract.View rootView) {
    return new SearchShopShowPresenter(model, rootView);
  }
}

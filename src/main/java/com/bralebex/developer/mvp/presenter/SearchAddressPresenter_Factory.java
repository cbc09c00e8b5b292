/*
 * Supplies SearchAddressPresenter to Dagger, resolving a model provider and a view provider on
 * every request and caching no presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchAddressPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchAddressPresenter_Factory implements Factory<SearchAddressPresenter> {
  /**
   * Stored unresolved, so a model is fetched per get() call instead of once at construction.
   */
  private final Provider<SearchAddressContract.Model> modelProvider;

  private final Provider<SearchAddressContract.View> rootViewProvider;

  public SearchAddressPresenter_Factory(
      Provider<SearchAddressContract.Model> modelProvider,
      Provider<SearchAddressContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter each call; the model is resolved before the view because Java evaluates
   * arguments left to right.
   */
  @Override
  public SearchAddressPresenter get() {
    return new SearchAddressPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory for the two providers.
   */
  public static SearchAddressPresenter_Factory create(
      Provider<SearchAddressContract.Model> modelProvider,
      Provider<SearchAddressContract.View> rootViewProvider) {
    return new SearchAddressPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses both providers and builds the presenter directly from instances already in hand.
   */
  public static SearchAddressPresenter newSearchAddressPresenter(
      SearchAddressContract.Model model, SearchAddressContract.View rootView) {
    return new SearchAddressPresenter(model, rootView);
  }
}

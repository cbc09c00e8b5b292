/*
 * Supplies SearchOrderPresenter to Dagger, reading a model and a view from two providers on each
 * request and caching nothing.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchOrderPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchOrderPresenter_Factory implements Factory<SearchOrderPresenter> {
  /**
   * Kept as a provider so the model is fetched per get() call, not once at construction.
   */
  private final Provider<SearchOrderContract.Model> modelProvider;

  private final Provider<SearchOrderContract.View> rootViewProvider;

  public SearchOrderPresenter_Factory(
      Provider<SearchOrderContract.Model> modelProvider,
      Provider<SearchOrderContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter per call, with the model resolved before the view since Java evaluates
   * arguments left to right.
   */
  @Override
  public SearchOrderPresenter get() {
    return new SearchOrderPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the two providers.
   */
  public static SearchOrderPresenter_Factory create(
      Provider<SearchOrderContract.Model> modelProvider,
      Provider<SearchOrderContract.View> rootViewProvider) {
    return new SearchOrderPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses both providers and builds the presenter from instances already in hand.
   */
  public static SearchOrderPresenter newSearchOrderPresenter(
      SearchOrderContract.Model model, SearchOrderContract.View rootView) {
    return new SearchOrderPresenter(model, rootView);
  }
}

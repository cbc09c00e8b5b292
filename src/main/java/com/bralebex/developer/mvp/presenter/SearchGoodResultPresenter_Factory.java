/*
 * Produces SearchGoodResultPresenter for Dagger by resolving a model provider and a view provider
 * each time one is requested, caching nothing between requests.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchGoodResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchGoodResultPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchGoodResultPresenter_Factory implements Factory<SearchGoodResultPresenter> {
  /**
   * Kept as a provider so a model is fetched per get() call instead of once at construction.
   */
  private final Provider<SearchGoodResultContract.Model> modelProvider;

  private final Provider<SearchGoodResultContract.View> rootViewProvider;

  public SearchGoodResultPresenter_Factory(
      Provider<SearchGoodResultContract.Model> modelProvider,
      Provider<SearchGoodResultContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter on every call; the model is resolved before the view because arguments
   * evaluate left to right.
   */
  @Override
  public SearchGoodResultPresenter get() {
    return new SearchGoodResultPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same two providers in a new factory.
   */
  public static SearchGoodResultPresenter_Factory create(
      Provider<SearchGoodResultContract.Model> modelProvider,
      Provider<SearchGoodResultContract.View> rootViewProvider) {
    return new SearchGoodResultPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter directly from instances already in hand, skipping both providers.
   */
  public static SearchGoodResultPresenter newSearchGoodResultPresenter(
      SearchGoodResultContract.Model model, SearchGoodResultContract.View rootView) {
    return new SearchGoodResultPresenter(model, rootView);
  }
}

/*
 * Creates SearchOrderShowPresenter for Dagger, pulling a model and a view from two providers on
 * every request and caching no presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchOrderShowPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchOrderShowPresenter_Factory implements Factory<SearchOrderShowPresenter> {
  /**
   * Not resolved at construction; the model comes from it only when get() runs.
   */
  private final Provider<SearchOrderShowContract.Model> modelProvider;

  private final Provider<SearchOrderShowContract.View> rootViewProvider;

  public SearchOrderShowPresenter_Factory(
      Provider<SearchOrderShowContract.Model> modelProvider,
      Provider<SearchOrderShowContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a fresh presenter each call, resolving the model before the view since arguments
   * evaluate left to right.
   */
  @Override
  public SearchOrderShowPresenter get() {
    return new SearchOrderShowPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory wrapping the two providers.
   */
  public static SearchOrderShowPresenter_Factory create(
      Provider<SearchOrderShowContract.Model> modelProvider,
      Provider<SearchOrderShowContract.View> rootViewProvider) {
    return new SearchOrderShowPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter straight from instances already in hand, bypassing both providers.
   */
  public static SearchOrderShowPresenter newSearchOrderShowPresenter(
      SearchOrderShowContract.Model model, SearchOrderShowContract.View rootView) {
    return new SearchOrderShowPresenter(model, rootView);
  }
}

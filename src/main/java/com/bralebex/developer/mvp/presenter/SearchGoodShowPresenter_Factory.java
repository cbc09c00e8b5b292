/*
 * Creates SearchGoodShowPresenter for Dagger, pulling a model and a view from two providers on
 * each request and keeping no instance itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchGoodShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchGoodShowPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchGoodShowPresenter_Factory implements Factory<SearchGoodShowPresenter> {
  /**
   * Not resolved at construction; the model is obtained only when get() runs.
   */
  private final Provider<SearchGoodShowContract.Model> modelProvider;

  private final Provider<SearchGoodShowContract.View> rootViewProvider;

  public SearchGoodShowPresenter_Factory(
      Provider<SearchGoodShowContract.Model> modelProvider,
      Provider<SearchGoodShowContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a fresh presenter per call, querying the model provider before the view provider as
   * Java evaluates arguments left to right.
   */
  @Override
  public SearchGoodShowPresenter get() {
    return new SearchGoodShowPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory for the two providers.
   */
  public static SearchGoodShowPresenter_Factory create(
      Provider<SearchGoodShowContract.Model> modelProvider,
      Provider<SearchGoodShowContract.View> rootViewProvider) {
    return new SearchGoodShowPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses both providers and builds the presenter from instances the caller already has.
   */
  public static SearchGoodShowPresenter newSearchGoodShowPresenter(
      SearchGoodShowContract.Model model, SearchGoodShowContract.View rootView) {
    return new SearchGoodShowPresenter(model, rootView);
  }
}

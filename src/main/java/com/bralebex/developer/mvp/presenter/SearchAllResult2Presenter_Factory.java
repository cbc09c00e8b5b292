/*
 * Creates SearchAllResult2Presenter for Dagger by pulling a model and a view from two providers on
 * each request, keeping no instance between requests.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchAllResult2Presenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchAllResult2Presenter_Factory implements Factory<SearchAllResult2Presenter> {
  /**
   * Held as a provider rather than a value, so the model is resolved only when get() is called.
   */
  private final Provider<SearchAllResult2Contract.Model> modelProvider;

  private final Provider<SearchAllResult2Contract.View> rootViewProvider;

  public SearchAllResult2Presenter_Factory(
      Provider<SearchAllResult2Contract.Model> modelProvider,
      Provider<SearchAllResult2Contract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter on every call, asking the model provider first and the view provider
   * second since arguments evaluate left to right.
   */
  @Override
  public SearchAllResult2Presenter get() {
    return new SearchAllResult2Presenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same two providers in a new factory.
   */
  public static SearchAllResult2Presenter_Factory create(
      Provider<SearchAllResult2Contract.Model> modelProvider,
      Provider<SearchAllResult2Contract.View> rootViewProvider) {
    return new SearchAllResult2Presenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips both providers and constructs the presenter from instances the caller already holds.
   */
  public static SearchAllResult2Presenter newSearchAllResult2Presenter(
      SearchAllResult2Contract.Model model, SearchAllResult2Contract.View rootView) {
    return new SearchAllResult2Presenter(model, rootView);
  }
}

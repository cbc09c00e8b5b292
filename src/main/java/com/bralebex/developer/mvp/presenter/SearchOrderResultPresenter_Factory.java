/*
 * Produces SearchOrderResultPresenter for Dagger by resolving a model provider and a view provider
 * each time one is requested, keeping no instance between requests.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchOrderResultPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchOrderResultPresenter_Factory implements Factory<SearchOrderResultPresenter> {
  /**
   * Held as a provider rather than a value, so the model is obtained only when get() is called.
   */
  private final Provider<SearchOrderResultContract.Model> modelProvider;

  private final Provider<SearchOrderResultContract.View> rootViewProvider;

  public SearchOrderResultPresenter_Factory(
      Provider<SearchOrderResultContract.Model> modelProvider,
      Provider<SearchOrderResultContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Makes a new presenter on every call; the model provider is queried before the view provider
   * because Java evaluates arguments left to right.
   */
  @Override
  public SearchOrderResultPresenter get() {
    return new SearchOrderResultPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same two providers in a new factory.
   */
  public static SearchOrderResultPresenter_Factory create(
      Provider<SearchOrderResultContract.Model> modelProvider,
      Provider<SearchOrderResultContract.View> rootViewProvider) {
    return new SearchOrderResultPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips both providers and constructs the presenter from instances the caller already has.
   */
  public static SearchOrderResultPresenter newSearchOrderResultPresenter(
      SearchOrderResultContract.Model model, SearchOrderResultContract.View rootView) {
    return new SearchOrderResultPresenter(model, rootView);
  }
}

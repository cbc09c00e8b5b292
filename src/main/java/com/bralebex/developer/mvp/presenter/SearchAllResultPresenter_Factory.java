/*
 * Supplies SearchAllResultPresenter to Dagger, reading a model and a view from two providers on
 * every request and holding no presenter itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAllResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchAllResultPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchAllResultPresenter_Factory implements Factory<SearchAllResultPresenter> {
  /**
   * Left unresolved at construction; the model is obtained from it only inside get().
   */
  private final Provider<SearchAllResultContract.Model> modelProvider;

  private final Provider<SearchAllResultContract.View> rootViewProvider;

  public SearchAllResultPresenter_Factory(
      Provider<SearchAllResultContract.Model> modelProvider,
      Provider<SearchAllResultContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Makes a fresh presenter each call, with the model fetched before the view because Java
   * evaluates arguments left to right.
   */
  @Override
  public SearchAllResultPresenter get() {
    return new SearchAllResultPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the given providers in a new factory.
   */
  public static SearchAllResultPresenter_Factory create(
      Provider<SearchAllResultContract.Model> modelProvider,
      Provider<SearchAllResultContract.View> rootViewProvider) {
    return new SearchAllResultPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter straight from existing instances, bypassing both providers.
   */
  public static SearchAllResultPresenter newSearchAllResultPresenter(
      SearchAllResultContract.Model model, SearchAllResultContract.View rootView) {
    return new SearchAllResultPresenter(model, rootView);
  }
}

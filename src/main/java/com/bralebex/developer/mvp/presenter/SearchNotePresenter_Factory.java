/*
 * Supplies SearchNotePresenter to Dagger by reading a model and a view from two providers on every
 * request, caching no presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchNotePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchNotePresenter_Factory implements Factory<SearchNotePresenter> {
  /**
   * Held unresolved, so the model is fetched per get() call rather than at construction.
   */
  private final Provider<SearchNoteContract.Model> modelProvider;

  private final Provider<SearchNoteContract.View> rootViewProvider;

  public SearchNotePresenter_Factory(
      Provider<SearchNoteContract.Model> modelProvider,
      Provider<SearchNoteContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Makes a new presenter each call, resolving the model before the view since arguments evaluate
   * left to right.
   */
  @Override
  public SearchNotePresenter get() {
    return new SearchNotePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor wrapping the same two providers.
   */
  public static SearchNotePresenter_Factory create(
      Provider<SearchNoteContract.Model> modelProvider,
      Provider<SearchNoteContract.View> rootViewProvider) {
    return new SearchNotePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and builds the presenter from instances already in hand.
   */
  public static SearchNotePresenter newSearchNotePresenter(
      SearchNoteContract.Model model, SearchNoteContract.View rootView) {
    return new SearchNotePresenter(model, rootView);
  }
}

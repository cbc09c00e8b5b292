/*
 * Produces SearchNoteResultPresenter for Dagger, resolving a model provider and a view provider
 * each time one is requested and keeping nothing between requests.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchNoteResultPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchNoteResultPresenter_Factory implements Factory<SearchNoteResultPresenter> {
  /**
   * Stored as a provider rather than a value, so the model is resolved only when get() is called.
   */
  private final Provider<SearchNoteResultContract.Model> modelProvider;

  private final Provider<SearchNoteResultContract.View> rootViewProvider;

  public SearchNoteResultPresenter_Factory(
      Provider<SearchNoteResultContract.Model> modelProvider,
      Provider<SearchNoteResultContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter on every call; the model provider is asked first and the view provider
   * second because Java evaluates arguments left to right.
   */
  @Override
  public SearchNoteResultPresenter get() {
    return new SearchNoteResultPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the given providers in a new factory.
   */
  public static SearchNoteResultPresenter_Factory create(
      Provider<SearchNoteResultContract.Model> modelProvider,
      Provider<SearchNoteResultContract.View> rootViewProvider) {
    return new SearchNoteResultPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter straight from instances the caller already holds, bypassing both
   * providers.
   */
  public static SearchNoteResultPresenter newSearchNoteResultPresenter(
      SearchNoteResultContract.Model model, SearchNoteResultContract.View rootView) {
    return new SearchNoteResultPresenter(model, rootView);
  }
}

/*
 * Creates SearchNoteShowPresenter for Dagger by pulling a model and a view from two providers on
 * every request, holding no presenter itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchNoteShowPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchNoteShowPresenter_Factory implements Factory<SearchNoteShowPresenter> {
  /**
   * Left unresolved until get() runs, so a model is obtained per request.
   */
  private final Provider<SearchNoteShowContract.Model> modelProvider;

  private final Provider<SearchNoteShowContract.View> rootViewProvider;

  public SearchNoteShowPresenter_Factory(
      Provider<SearchNoteShowContract.Model> modelProvider,
      Provider<SearchNoteShowContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a fresh presenter each call, fetching the model before the view because arguments
   * evaluate left to right.
   */
  @Override
  public SearchNoteShowPresenter get() {
    return new SearchNoteShowPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory for the two providers.
   */
  public static SearchNoteShowPresenter_Factory create(
      Provider<SearchNoteShowContract.Model> modelProvider,
      Provider<SearchNoteShowContract.View> rootViewProvider) {
    return new SearchNoteShowPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter directly from existing instances, skipping both providers.
   */
  public static SearchNoteShowPresenter newSearchNoteShowPresenter(
      SearchNoteShowContract.Model model, SearchNoteShowContract.View rootView) {
    return new SearchNoteShowPresenter(model, rootView);
  }
}

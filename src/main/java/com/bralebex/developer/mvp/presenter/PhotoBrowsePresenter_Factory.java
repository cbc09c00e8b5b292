/*
 * Supplies PhotoBrowsePresenter to Dagger, reading a model and a view from two providers on each
 * request and caching nothing itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.PhotoBrowseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhotoBrowsePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class PhotoBrowsePresenter_Factory implements Factory<PhotoBrowsePresenter> {
  /**
   * Left unresolved until get() runs, so a model is obtained per request rather than at
   * construction.
   */
  private final Provider<PhotoBrowseContract.Model> modelProvider;

  private final Provider<PhotoBrowseContract.View> rootViewProvider;

  public PhotoBrowsePresenter_Factory(
      Provider<PhotoBrowseContract.Model> modelProvider,
      Provider<PhotoBrowseContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter on every call; Java evaluates arguments left to right, so the model is
   * fetched before the view.
   */
  @Override
  public PhotoBrowsePresenter get() {
    return new PhotoBrowsePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor, wrapping the same two providers.
   */
  public static PhotoBrowsePresenter_Factory create(
      Provider<PhotoBrowseContract.Model> modelProvider,
      Provider<PhotoBrowseContract.View> rootViewProvider) {
    return new PhotoBrowsePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses both providers and builds the presenter from instances the caller already holds.
   */
  public static PhotoBrowsePresenter newPhotoBrowsePresenter(
      PhotoBrowseContract.Model model, PhotoBrowseContract.View rootView) {
    return new PhotoBrowsePresenter(model, rootView);
  }
}

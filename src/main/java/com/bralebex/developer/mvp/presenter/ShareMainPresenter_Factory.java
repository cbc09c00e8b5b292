/*
 * Dagger factory for ShareMainPresenter: it holds two providers and turns them into a presenter
 * each time one is requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShareMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShareMainPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ShareMainPresenter_Factory implements Factory<ShareMainPresenter> {
  /**
   * Queried once per get() call, before the view provider.
   */
  private final Provider<ShareMainContract.Model> modelProvider;

  private final Provider<ShareMainContract.View> rootViewProvider;

  public ShareMainPresenter_Factory(
      Provider<ShareMainContract.Model> modelProvider,
      Provider<ShareMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No caching happens here, so every call yields a new presenter built from whatever the two
   * providers return at that moment.
   */
  @Override
  public ShareMainPresenter get() {
    return new ShareMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShareMainPresenter_Factory create(
      Provider<ShareMainContract.Model> modelProvider,
      Provider<ShareMainContract.View> rootViewProvider) {
    return new ShareMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter directly from supplied instances and skips the providers.
   */
  public static ShareMainPresenter newShareMainPresenter(
      ShareMainContract.Model model, ShareMainContract.View rootView) {
    return new ShareMainPresenter(model, rootView);
  }
}

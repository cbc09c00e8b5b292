/*
 * Dagger factory for ShopToCommentPresenter: it holds model and view providers and calls both each
 * time a presenter is requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShopToCommentPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ShopToCommentPresenter_Factory implements Factory<ShopToCommentPresenter> {
  /**
   * Final reference fixed at creation; it supplies the model argument.
   */
  private final Provider<ShopToCommentContract.Model> modelProvider;

  private final Provider<ShopToCommentContract.View> rootViewProvider;

  public ShopToCommentPresenter_Factory(
      Provider<ShopToCommentContract.Model> modelProvider,
      Provider<ShopToCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter on every call. The model provider runs before the view provider
   * because of left-to-right argument evaluation.
   */
  @Override
  public ShopToCommentPresenter get() {
    return new ShopToCommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ShopToCommentPresenter_Factory create(
      Provider<ShopToCommentContract.Model> modelProvider,
      Provider<ShopToCommentContract.View> rootViewProvider) {
    return new ShopToCommentPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static shortcut that builds the presenter from ready instances.
   */
  public static ShopToCommentPresenter newShopToCommentPresenter(
      ShopToCommentContract.Model model, ShopToCommentContract.View rootView) {
    return new ShopToCommentPresenter(model, rootView);
  }
}

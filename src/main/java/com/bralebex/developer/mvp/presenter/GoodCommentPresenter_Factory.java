/*
 * Dagger factory for GoodCommentPresenter that stores a model provider and a view provider and
 * builds a new presenter from them each time get() runs. create() is the static way to obtain the
 * factory, and newGoodCommentPresenter() constructs directly.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodCommentPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class GoodCommentPresenter_Factory implements Factory<GoodCommentPresenter> {
  /**
   * Resolved anew for every presenter, never held as a fixed model.
   */
  private final Provider<GoodCommentContract.Model> modelProvider;

  private final Provider<GoodCommentContract.View> rootViewProvider;

  public GoodCommentPresenter_Factory(
      Provider<GoodCommentContract.Model> modelProvider,
      Provider<GoodCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodCommentPresenter get() {
    // The model provider is called first, then the view provider, and a fresh object is returned
    // each time.
    return new GoodCommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodCommentPresenter_Factory create(
      Provider<GoodCommentContract.Model> modelProvider,
      Provider<GoodCommentContract.View> rootViewProvider) {
    return new GoodCommentPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GoodCommentPresenter newGoodCommentPresenter(
      GoodCommentContract.Model model, GoodCommentContract.View rootView) {
    // Bypasses providers, wiring the given model and view directly.
    return new GoodCommentPresenter(model, rootView);
  }
}

/*
 * Dagger factory that creates TiXianHistoryPresenter from two providers, resolving them on each
 * get call so that every call gets a new presenter. The static create wraps the providers, and
 * newTiXianHistoryPresenter builds a presenter from already-resolved model and view objects.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TiXianHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TiXianHistoryPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TiXianHistoryPresenter_Factory implements Factory<TiXianHistoryPresenter> {
  private final Provider<TiXianHistoryContract.Model> modelProvider;

  private final Provider<TiXianHistoryContract.View> rootViewProvider;

  public TiXianHistoryPresenter_Factory(
      Provider<TiXianHistoryContract.Model> modelProvider,
      Provider<TiXianHistoryContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Queries the model provider before the view provider, because of Java's left-to-right argument
   * order. It then constructs a new instance, with nothing cached in the factory.
   */
  @Override
  public TiXianHistoryPresenter get() {
    return new TiXianHistoryPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Records the providers without calling them.
   */
  public static TiXianHistoryPresenter_Factory create(
      Provider<TiXianHistoryContract.Model> modelProvider,
      Provider<TiXianHistoryContract.View> rootViewProvider) {
    return new TiXianHistoryPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips provider resolution, so the caller must supply both dependencies ready for use.
   */
  public static TiXianHistoryPresenter newTiXianHistoryPresenter(
      TiXianHistoryContract.Model model, TiXianHistoryContract.View rootView) {
    return new TiXianHistoryPresenter(model, rootView);
  }
}

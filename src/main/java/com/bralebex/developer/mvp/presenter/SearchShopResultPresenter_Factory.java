/*
 * Dagger factory for SearchShopResultPresenter: create() stores the two providers, and each get()
 * asks both for a value and constructs a presenter from them.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchShopResultPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SearchShopResultPresenter_Factory implements Factory<SearchShopResultPresenter> {
  /**
   * Holds the model source; the factory reads it lazily, only inside get().
   */
  private final Provider<SearchShopResultContract.Model> modelProvider;

  private final Provider<SearchShopResultContract.View> rootViewProvider;

  public SearchShopResultPresenter_Factory(
      Provider<SearchShopResultContract.Model> modelProvider,
      Provider<SearchShopResultContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No instance is cached, so two calls give two presenters. The model provider is read first,
   * then the view provider, following Java's left-to-right argument evaluation.
   */
  @Override
  public SearchShopResultPresenter get() {
    return new SearchShopResultPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SearchShopResultPresenter_Factory create(
      Provider<SearchShopResultContract.Model> modelProvider,
      Provider<SearchShopResultContract.View> rootViewProvider) {
    return new SearchShopResultPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static shortcut that takes finished instances, for callers that do not need provider
   * indirection.
   */
  public static SearchShopResultPresenter newSearchShopResultPresenter(
      SearchShopResultContract.Model model, SearchShopResultContract.View rootView) {
    return new SearchShopResultPresenter(model, rootView);
  }
}

/*
 * Builds OrderCommentPresenter on request from stored model and view providers; since get() calls
 * both providers every time and caches nothing, each call returns a separate presenter built from
 * whatever those providers return then.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderCommentPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class OrderCommentPresenter_Factory implements Factory<OrderCommentPresenter> {
  /**
   * Assigned once in the constructor and read on every get().
   */
  private final Provider<OrderCommentContract.Model> modelProvider;

  private final Provider<OrderCommentContract.View> rootViewProvider;

  public OrderCommentPresenter_Factory(
      Provider<OrderCommentContract.Model> modelProvider,
      Provider<OrderCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderCommentPresenter get() {
    return new OrderCommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Leaves both providers uncalled until get().
   */
  public static OrderCommentPresenter_Factory create(
      Provider<OrderCommentContract.Model> modelProvider,
      Provider<OrderCommentContract.View> rootViewProvider) {
    return new OrderCommentPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs directly from the given model and view, bypassing providers and factory state.
   */
  public static OrderCommentPresenter newOrderCommentPresenter(
      OrderCommentContract.Model model, OrderCommentContract.View rootView) {
    return new OrderCommentPresenter(model, rootView);
  }
}

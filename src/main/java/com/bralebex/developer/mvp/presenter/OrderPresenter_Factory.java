/*
 * Builds OrderPresenter from stored model and view providers, calling both inside get() so that
 * each request produces a separate presenter; the static helpers build either the factory or the
 * presenter itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Set once by the constructor or create(); never reassigned.
   */
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Arguments are evaluated model first, then view.
   */
  @Override
  public OrderPresenter get() {
    return new OrderPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static OrderPresenter_Factory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and constructs from given values.
   */
  public static OrderPresenter newOrderPresenter(
      OrderContract.Model model, OrderContract.View rootView) {
    return new OrderPresenter(model, rootView);
  }
}

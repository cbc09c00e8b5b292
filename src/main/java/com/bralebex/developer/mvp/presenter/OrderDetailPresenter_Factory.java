/*
 * Turns a model provider and a view provider into OrderDetailPresenter objects: providers are
 * saved at construction and read inside get(), so resolution is deferred until a presenter is
 * requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * First provider queried; its value becomes the constructor's model argument.
   */
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Same effect as the public constructor, kept as a static entry point.
   */
  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds straight from concrete values with no provider calls.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(
      OrderDetailContract.Model model, OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}

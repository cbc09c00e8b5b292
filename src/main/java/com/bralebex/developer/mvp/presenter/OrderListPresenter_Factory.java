/*
 * Produces OrderListPresenter for Dagger from two providers; every get() reads the model provider
 * and then the view provider and constructs a brand-new presenter from those values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderListPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.Model> modelProvider;

  /**
   * Provides the view argument, read after the model.
   */
  private final Provider<OrderListContract.View> rootViewProvider;

  public OrderListPresenter_Factory(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderListPresenter get() {
    return new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without invoking them.
   */
  public static OrderListPresenter_Factory create(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider) {
    return new OrderListPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction for code that already holds a model and view.
   */
  public static OrderListPresenter newOrderListPresenter(
      OrderListContract.Model model, OrderListContract.View rootView) {
    return new OrderListPresenter(model, rootView);
  }
}

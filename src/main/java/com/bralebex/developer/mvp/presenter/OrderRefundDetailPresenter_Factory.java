/*
 * Creates OrderRefundDetailPresenter objects from a model provider and a view provider kept in
 * final fields; get() asks each provider for one value and constructs a new presenter, while the
 * static methods make either a factory or a presenter directly.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderRefundDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class OrderRefundDetailPresenter_Factory implements Factory<OrderRefundDetailPresenter> {
  private final Provider<OrderRefundDetailContract.Model> modelProvider;

  /**
   * Read second in get(), after modelProvider, to fill the view parameter.
   */
  private final Provider<OrderRefundDetailContract.View> rootViewProvider;

  public OrderRefundDetailPresenter_Factory(
      Provider<OrderRefundDetailContract.Model> modelProvider,
      Provider<OrderRefundDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderRefundDetailPresenter get() {
    // Nothing is cached, so repeated calls repeat both provider lookups.
    return new OrderRefundDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static OrderRefundDetailPresenter_Factory create(
      Provider<OrderRefundDetailContract.Model> modelProvider,
      Provider<OrderRefundDetailContract.View> rootViewProvider) {
    return new OrderRefundDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Needs neither factory nor providers; takes the dependencies as they are.
   */
  public static OrderRefundDetailPresenter newOrderRefundDetailPresenter(
      OrderRefundDetailContract.Model model, OrderRefundDetailContract.View rootView) {
    return new OrderRefundDetailPresenter(model, rootView);
  }
}

/*
 * Creates OrderComplainPresenter instances: the factory keeps a model provider and a view
 * provider, and each get() resolves both, in that order, and passes them to the presenter
 * constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderComplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderComplainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class OrderComplainPresenter_Factory implements Factory<OrderComplainPresenter> {
  private final Provider<OrderComplainContract.Model> modelProvider;

  /**
   * Feeds the constructor's second parameter.
   */
  private final Provider<OrderComplainContract.View> rootViewProvider;

  public OrderComplainPresenter_Factory(
      Provider<OrderComplainContract.Model> modelProvider,
      Provider<OrderComplainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No result is stored, so calling get() twice produces two presenters and two provider lookups
   * each.
   */
  @Override
  public OrderComplainPresenter get() {
    return new OrderComplainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static OrderComplainPresenter_Factory create(
      Provider<OrderComplainContract.Model> modelProvider,
      Provider<OrderComplainContract.View> rootViewProvider) {
    return new OrderComplainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies; no provider is used.
   */
  public static OrderComplainPresenter newOrderComplainPresenter(
      OrderComplainContract.Model model, OrderComplainContract.View rootView) {
    return new OrderComplainPresenter(model, rootView);
  }
}

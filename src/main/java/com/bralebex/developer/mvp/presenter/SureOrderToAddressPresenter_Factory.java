/*
 * Dagger factory for SureOrderToAddressPresenter. It keeps the two providers and resolves them
 * only when get is called, producing a new presenter each time. The static create builds the
 * factory, and newSureOrderToAddressPresenter constructs a presenter from objects that are already
 * resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SureOrderToAddressPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SureOrderToAddressPresenter_Factory implements Factory<SureOrderToAddressPresenter> {
  private final Provider<SureOrderToAddressContract.Model> modelProvider;

  private final Provider<SureOrderToAddressContract.View> rootViewProvider;

  public SureOrderToAddressPresenter_Factory(
      Provider<SureOrderToAddressContract.Model> modelProvider,
      Provider<SureOrderToAddressContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Asks the model provider first and the view provider second, following Java's left-to-right
   * argument order. Every call returns a distinct instance; the factory does no caching.
   */
  @Override
  public SureOrderToAddressPresenter get() {
    return new SureOrderToAddressPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Just captures the providers; no provider is called at this point.
   */
  public static SureOrderToAddressPresenter_Factory create(
      Provider<SureOrderToAddressContract.Model> modelProvider,
      Provider<SureOrderToAddressContract.View> rootViewProvider) {
    return new SureOrderToAddressPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Does not touch any provider, so the caller is responsible for passing in ready model and view
   * objects.
   */
  public static SureOrderToAddressPresenter newSureOrderToAddressPresenter(
      SureOrderToAddressContract.Model model, SureOrderToAddressContract.View rootView) {
    return new SureOrderToAddressPresenter(model, rootView);
  }
}

/*
 * Supplies AddAddressPresenter objects for injection. The constructor stores two providers, get()
 * reads both of them on every call, and newAddAddressPresenter builds a presenter from objects the
 * caller already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.AddAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddAddressPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<AddAddressContract.Model> modelProvider;

  private final Provider<AddAddressContract.View> rootViewProvider;

  public AddAddressPresenter_Factory(
      Provider<AddAddressContract.Model> modelProvider,
      Provider<AddAddressContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Builds a new presenter on each call and asks each provider again each time. The model
    // provider is read before the view provider because Java evaluates arguments from left to
    // right.
    return new AddAddressPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Behaves exactly like the constructor and keeps no shared state.
   */
  public static AddAddressPresenter_Factory create(
      Provider<AddAddressContract.Model> modelProvider,
      Provider<AddAddressContract.View> rootViewProvider) {
    return new AddAddressPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Uses no providers at all, so the caller must already hold a model and a view.
   */
  public static AddAddressPresenter newAddAddressPresenter(
      AddAddressContract.Model model, AddAddressContract.View rootView) {
    return new AddAddressPresenter(model, rootView);
  }
}

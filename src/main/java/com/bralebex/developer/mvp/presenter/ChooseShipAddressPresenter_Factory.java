/*
 * Supplies ChooseShipAddressPresenter objects for injection. It keeps a model provider and a view
 * provider from construction and reads both whenever get() is called. The static
 * newChooseShipAddressPresenter method builds a presenter directly from objects the caller passes,
 * skipping the providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChooseShipAddressPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ChooseShipAddressPresenter_Factory implements Factory<ChooseShipAddressPresenter> {
  private final Provider<ChooseShipAddressContract.Model> modelProvider;

  private final Provider<ChooseShipAddressContract.View> rootViewProvider;

  public ChooseShipAddressPresenter_Factory(
      Provider<ChooseShipAddressContract.Model> modelProvider,
      Provider<ChooseShipAddressContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseShipAddressPresenter get() {
    // A new presenter comes back from every call. Both providers are read each time, the model
    // before the view, so instances are never shared here.
    return new ChooseShipAddressPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChooseShipAddressPresenter_Factory create(
      Provider<ChooseShipAddressContract.Model> modelProvider,
      Provider<ChooseShipAddressContract.View> rootViewProvider) {
    return new ChooseShipAddressPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter directly from the supplied model and view, without calling any provider.
   */
  public static ChooseShipAddressPresenter newChooseShipAddressPresenter(
      ChooseShipAddressContract.Model model, ChooseShipAddressContract.View rootView) {
    return new ChooseShipAddressPresenter(model, rootView);
  }
}

/*
 * Dagger factory for EditOrderRemarkPresenter: get() resolves a model and a view from the stored
 * providers and constructs a new presenter each time. create() only bundles the providers, and
 * newEditOrderRemarkPresenter() skips providers for callers that already hold both values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditOrderRemarkPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class EditOrderRemarkPresenter_Factory implements Factory<EditOrderRemarkPresenter> {
  /**
   * Queried on every get(), never once up front, so the factory can exist before any model is
   * available.
   */
  private final Provider<EditOrderRemarkContract.Model> modelProvider;

  private final Provider<EditOrderRemarkContract.View> rootViewProvider;

  public EditOrderRemarkPresenter_Factory(
      Provider<EditOrderRemarkContract.Model> modelProvider,
      Provider<EditOrderRemarkContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditOrderRemarkPresenter get() {
    // The model is resolved first and the view second, and since no result is kept, repeated calls
    // produce separate presenters.
    return new EditOrderRemarkPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EditOrderRemarkPresenter_Factory create(
      Provider<EditOrderRemarkContract.Model> modelProvider,
      Provider<EditOrderRemarkContract.View> rootViewProvider) {
    return new EditOrderRemarkPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static EditOrderRemarkPresenter newEditOrderRemarkPresenter(
      EditOrderRemarkContract.Model model, EditOrderRemarkContract.View rootView) {
    // Builds from the given values directly, with no provider involved.
    return new EditOrderRemarkPresenter(model, rootView);
  }
}

/*
 * Wraps a model provider and a view provider and builds a new ManagerAddressPresenter from them
 * each time get() is called; create() and the public constructor are two ways to make the factory,
 * while the static builder skips it.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ManagerAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ManagerAddressPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ManagerAddressPresenter_Factory implements Factory<ManagerAddressPresenter> {
  /**
   * Final fields fixed at construction; the factory never swaps providers afterwards.
   */
  private final Provider<ManagerAddressContract.Model> modelProvider;

  private final Provider<ManagerAddressContract.View> rootViewProvider;

  public ManagerAddressPresenter_Factory(
      Provider<ManagerAddressContract.Model> modelProvider,
      Provider<ManagerAddressContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Calls each provider once, model then view, so any work those providers do repeats per call.
   */
  @Override
  public ManagerAddressPresenter get() {
    return new ManagerAddressPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ManagerAddressPresenter_Factory create(
      Provider<ManagerAddressContract.Model> modelProvider,
      Provider<ManagerAddressContract.View> rootViewProvider) {
    return new ManagerAddressPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ManagerAddressPresenter newManagerAddressPresenter(
      ManagerAddressContract.Model model, ManagerAddressContract.View rootView) {
    return new ManagerAddressPresenter(model, rootView);
  }
}

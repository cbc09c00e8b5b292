/*
 * Produces ComplainSuccPresenter objects for injection. It retains a model provider and a view
 * provider from construction and reads both in each get() call. The static
 * newComplainSuccPresenter method offers construction from ready objects without using providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ComplainSuccContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ComplainSuccPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ComplainSuccPresenter_Factory implements Factory<ComplainSuccPresenter> {
  private final Provider<ComplainSuccContract.Model> modelProvider;

  private final Provider<ComplainSuccContract.View> rootViewProvider;

  public ComplainSuccPresenter_Factory(
      Provider<ComplainSuccContract.Model> modelProvider,
      Provider<ComplainSuccContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ComplainSuccPresenter get() {
    // Builds a new presenter on every call, fetching the model from its provider and then the
    // view.
    return new ComplainSuccPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * A static route that gives the same factory as the constructor.
   */
  public static ComplainSuccPresenter_Factory create(
      Provider<ComplainSuccContract.Model> modelProvider,
      Provider<ComplainSuccContract.View> rootViewProvider) {
    return new ComplainSuccPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter from exactly the model and view given, with no provider access.
   */
  public static ComplainSuccPresenter newComplainSuccPresenter(
      ComplainSuccContract.Model model, ComplainSuccContract.View rootView) {
    return new ComplainSuccPresenter(model, rootView);
  }
}

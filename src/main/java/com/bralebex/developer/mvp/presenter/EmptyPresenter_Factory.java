/*
 * Dagger factory that builds EmptyPresenter by drawing a model and a view from its providers on
 * each get(). create() wraps the providers, and newEmptyPresenter() constructs straight from
 * values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EmptyPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  /**
   * Resolved lazily, once for every presenter built.
   */
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View> rootViewProvider;

  public EmptyPresenter_Factory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EmptyPresenter get() {
    // Nothing is remembered between calls, so every get() returns a new EmptyPresenter.
    return new EmptyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EmptyPresenter_Factory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> rootViewProvider) {
    return new EmptyPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static EmptyPresenter newEmptyPresenter(
      EmptyContract.Model model, EmptyContract.View rootView) {
    // Skips providers for callers that already hold both objects.
    return new EmptyPresenter(model, rootView);
  }
}

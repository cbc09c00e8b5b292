/*
 * Supplies RegisterPresenter to Dagger, pulling a model and a view from two providers on every
 * request and holding no instance itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Held as a provider so the model is obtained per get() call rather than once.
   */
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Builds a new presenter per call; the model is fetched before the view because Java evaluates
   * arguments left to right.
   */
  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the two providers.
   */
  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter straight from existing instances, bypassing the providers.
   */
  public static RegisterPresenter newRegisterPresenter(
      RegisterContract.Model model, RegisterContract.View rootView) {
    return new RegisterPresenter(model, rootView);
  }
}

/*
 * Turns the model and view providers into LoginMainPresenter instances: each get() asks both
 * providers for a value and calls the presenter constructor, so two calls yield two separate
 * presenters.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.LoginMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginMainPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class LoginMainPresenter_Factory implements Factory<LoginMainPresenter> {
  private final Provider<LoginMainContract.Model> modelProvider;

  private final Provider<LoginMainContract.View> rootViewProvider;

  public LoginMainPresenter_Factory(
      Provider<LoginMainContract.Model> modelProvider,
      Provider<LoginMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The model is fetched before the view, matching the constructor's parameter order.
   */
  @Override
  public LoginMainPresenter get() {
    return new LoginMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LoginMainPresenter_Factory create(
      Provider<LoginMainContract.Model> modelProvider,
      Provider<LoginMainContract.View> rootViewProvider) {
    return new LoginMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely, so it works without a factory
   * instance.
   */
  public static LoginMainPresenter newLoginMainPresenter(
      LoginMainContract.Model model, LoginMainContract.View rootView) {
    return new LoginMainPresenter(model, rootView);
  }
}

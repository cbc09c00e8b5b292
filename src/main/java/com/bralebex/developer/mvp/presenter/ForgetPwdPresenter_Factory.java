/*
 * Dagger factory producing ForgetPwdPresenter: get() pulls a model and then a view from two
 * providers and constructs a new presenter on every call. The static create() holds the providers,
 * and newForgetPwdPresenter() builds without them.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ForgetPwdPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  /**
   * Not called during construction; each get() invokes it afresh.
   */
  private final Provider<ForgetPwdContract.Model> modelProvider;

  private final Provider<ForgetPwdContract.View> rootViewProvider;

  public ForgetPwdPresenter_Factory(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Because nothing is stored between calls, each invocation returns its own presenter.
    return new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ForgetPwdPresenter_Factory create(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider) {
    return new ForgetPwdPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ForgetPwdPresenter newForgetPwdPresenter(
      ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
    // Plain construction from values the caller already has.
    return new ForgetPwdPresenter(model, rootView);
  }
}

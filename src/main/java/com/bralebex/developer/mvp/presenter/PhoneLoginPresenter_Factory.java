/*
 * Builds PhoneLoginPresenter on demand: the stored model and view providers are called only inside
 * get(), in argument order, and each call returns a newly constructed presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhoneLoginPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  /**
   * Kept final; the factory has no way to replace it after construction.
   */
  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  public PhoneLoginPresenter_Factory(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    return new PhoneLoginPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Equivalent to new PhoneLoginPresenter_Factory(...); providers are not invoked here.
   */
  public static PhoneLoginPresenter_Factory create(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider) {
    return new PhoneLoginPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from values the caller already has, with no provider calls.
   */
  public static PhoneLoginPresenter newPhoneLoginPresenter(
      PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
    return new PhoneLoginPresenter(model, rootView);
  }
}

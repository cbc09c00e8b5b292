/*
 * Lets Dagger build the login presenter on demand: it keeps the two providers, and each get call
 * asks them for a model and a view and constructs a new presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.AccountLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountLoginPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class AccountLoginPresenter_Factory implements Factory<AccountLoginPresenter> {
  private final Provider<AccountLoginContract.Model> modelProvider;

  private final Provider<AccountLoginContract.View> rootViewProvider;

  public AccountLoginPresenter_Factory(
      Provider<AccountLoginContract.Model> modelProvider,
      Provider<AccountLoginContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    // Calls both providers on every invocation, so each result gets whatever model and view they
    // hand out at that moment.
    return new AccountLoginPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static AccountLoginPresenter_Factory create(
      Provider<AccountLoginContract.Model> modelProvider,
      Provider<AccountLoginContract.View> rootViewProvider) {
    return new AccountLoginPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and constructs the presenter directly from the instances passed in.
   */
  public static AccountLoginPresenter newAccountLoginPresenter(
      AccountLoginContract.Model model, AccountLoginContract.View rootView) {
    return new AccountLoginPresenter(model, rootView);
  }
}

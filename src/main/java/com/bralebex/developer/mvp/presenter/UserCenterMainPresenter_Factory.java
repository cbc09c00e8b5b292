/*
 * Dagger factory that creates UserCenterMainPresenter from a model provider and a view provider,
 * returning a new instance on each get call. The static create packages the providers, while
 * newUserCenterMainPresenter builds a presenter from model and view objects the caller already
 * has.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UserCenterMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserCenterMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class UserCenterMainPresenter_Factory implements Factory<UserCenterMainPresenter> {
  private final Provider<UserCenterMainContract.Model> modelProvider;

  private final Provider<UserCenterMainContract.View> rootViewProvider;

  public UserCenterMainPresenter_Factory(
      Provider<UserCenterMainContract.Model> modelProvider,
      Provider<UserCenterMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Queries the model provider before the view provider, following left-to-right argument
   * evaluation, and constructs a fresh presenter. The factory retains no instance.
   */
  @Override
  public UserCenterMainPresenter get() {
    return new UserCenterMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Just keeps the two providers without calling them.
   */
  public static UserCenterMainPresenter_Factory create(
      Provider<UserCenterMainContract.Model> modelProvider,
      Provider<UserCenterMainContract.View> rootViewProvider) {
    return new UserCenterMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs a presenter directly from ready instances; no provider is consulted.
   */
  public static UserCenterMainPresenter newUserCenterMainPresenter(
      UserCenterMainContract.Model model, UserCenterMainContract.View rootView) {
    return new UserCenterMainPresenter(model, rootView);
  }
}

/*
 * Dagger factory that makes a new UpdatePwdPresenter from a model provider and a view provider
 * whenever get is called. create wraps the providers for the graph, and newUpdatePwdPresenter
 * takes arguments that are already resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UpdatePwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdatePwdPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  private final Provider<UpdatePwdContract.Model> modelProvider;

  private final Provider<UpdatePwdContract.View> rootViewProvider;

  public UpdatePwdPresenter_Factory(
      Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model first and the view second, in left-to-right order, and builds a new
   * presenter. Separate calls give separate instances.
   */
  @Override
  public UpdatePwdPresenter get() {
    return new UpdatePwdPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the providers; no resolution happens here.
   */
  public static UpdatePwdPresenter_Factory create(
      Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider) {
    return new UpdatePwdPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds a presenter from the caller's objects and bypasses the providers.
   */
  public static UpdatePwdPresenter newUpdatePwdPresenter(
      UpdatePwdContract.Model model, UpdatePwdContract.View rootView) {
    return new UpdatePwdPresenter(model, rootView);
  }
}

/*
 * Dagger factory that builds UpdatePhonePresenter from a model provider and a view provider,
 * creating a new instance on every get call. The static create wraps the providers, and
 * newUpdatePhonePresenter builds directly from instances that are already resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UpdatePhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdatePhonePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class UpdatePhonePresenter_Factory implements Factory<UpdatePhonePresenter> {
  private final Provider<UpdatePhoneContract.Model> modelProvider;

  private final Provider<UpdatePhoneContract.View> rootViewProvider;

  public UpdatePhonePresenter_Factory(
      Provider<UpdatePhoneContract.Model> modelProvider,
      Provider<UpdatePhoneContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model provider, then the view provider, because of left-to-right argument
   * evaluation. It returns a new presenter each time and caches nothing.
   */
  @Override
  public UpdatePhonePresenter get() {
    return new UpdatePhonePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only records the providers; neither one is called yet.
   */
  public static UpdatePhonePresenter_Factory create(
      Provider<UpdatePhoneContract.Model> modelProvider,
      Provider<UpdatePhoneContract.View> rootViewProvider) {
    return new UpdatePhonePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Uses the given model and view directly, with no provider resolution.
   */
  public static UpdatePhonePresenter newUpdatePhonePresenter(
      UpdatePhoneContract.Model model, UpdatePhoneContract.View rootView) {
    return new UpdatePhonePresenter(model, rootView);
  }
}

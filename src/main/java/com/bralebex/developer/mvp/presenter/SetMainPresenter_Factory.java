/*
 * Dagger factory that creates SetMainPresenter by pulling a model and a view from its stored
 * providers whenever get() is called.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SetMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SetMainPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class SetMainPresenter_Factory implements Factory<SetMainPresenter> {
  /**
   * Its value is read lazily, inside each get() call.
   */
  private final Provider<SetMainContract.Model> modelProvider;

  private final Provider<SetMainContract.View> rootViewProvider;

  public SetMainPresenter_Factory(
      Provider<SetMainContract.Model> modelProvider,
      Provider<SetMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Creates a new presenter on every call; reuse is decided by the wrapping component. The model
   * is fetched before the view.
   */
  @Override
  public SetMainPresenter get() {
    return new SetMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SetMainPresenter_Factory create(
      Provider<SetMainContract.Model> modelProvider,
      Provider<SetMainContract.View> rootViewProvider) {
    return new SetMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from instances the caller already holds, without either provider.
   */
  public static SetMainPresenter newSetMainPresenter(
      SetMainContract.Model model, SetMainContract.View rootView) {
    return new SetMainPresenter(model, rootView);
  }
}

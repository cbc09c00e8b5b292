/*
 * Produces MyCareMainPresenter objects on demand: the two stored providers are queried inside
 * get(), not at construction, so the model and view are resolved only when a presenter is actually
 * requested.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyCareMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MyCareMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class MyCareMainPresenter_Factory implements Factory<MyCareMainPresenter> {
  private final Provider<MyCareMainContract.Model> modelProvider;

  /**
   * Second argument of the presenter constructor, fetched after the model.
   */
  private final Provider<MyCareMainContract.View> rootViewProvider;

  public MyCareMainPresenter_Factory(
      Provider<MyCareMainContract.Model> modelProvider,
      Provider<MyCareMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyCareMainPresenter get() {
    return new MyCareMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyCareMainPresenter_Factory create(
      Provider<MyCareMainContract.Model> modelProvider,
      Provider<MyCareMainContract.View> rootViewProvider) {
    return new MyCareMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction path that needs no providers, for code holding the model and view already.
   */
  public static MyCareMainPresenter newMyCareMainPresenter(
      MyCareMainContract.Model model, MyCareMainContract.View rootView) {
    return new MyCareMainPresenter(model, rootView);
  }
}

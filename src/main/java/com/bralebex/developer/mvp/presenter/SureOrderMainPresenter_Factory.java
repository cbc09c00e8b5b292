/*
 * Dagger factory that turns a model provider and a view provider into a new SureOrderMainPresenter
 * each time get is called. create wraps the providers for the graph, while
 * newSureOrderMainPresenter builds directly from instances the caller already has.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SureOrderMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SureOrderMainPresenter_Factory implements Factory<SureOrderMainPresenter> {
  private final Provider<SureOrderMainContract.Model> modelProvider;

  private final Provider<SureOrderMainContract.View> rootViewProvider;

  public SureOrderMainPresenter_Factory(
      Provider<SureOrderMainContract.Model> modelProvider,
      Provider<SureOrderMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call resolves the model provider, then the view provider, because Java evaluates
   * arguments left to right. It then constructs a fresh presenter; nothing is cached here.
   */
  @Override
  public SureOrderMainPresenter get() {
    return new SureOrderMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only stores the providers; neither one is invoked until get runs.
   */
  public static SureOrderMainPresenter_Factory create(
      Provider<SureOrderMainContract.Model> modelProvider,
      Provider<SureOrderMainContract.View> rootViewProvider) {
    return new SureOrderMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply a model and view that are already
   * built.
   */
  public static SureOrderMainPresenter newSureOrderMainPresenter(
      SureOrderMainContract.Model model, SureOrderMainContract.View rootView) {
    return new SureOrderMainPresenter(model, rootView);
  }
}

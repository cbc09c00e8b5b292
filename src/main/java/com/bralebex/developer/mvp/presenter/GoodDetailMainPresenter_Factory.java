/*
 * Dagger factory that creates GoodDetailMainPresenter objects: on each get() it asks the model
 * provider and then the view provider, and passes both to the constructor. The static create()
 * just bundles the providers, while newGoodDetailMainPresenter() builds from concrete values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodDetailMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoodDetailMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class GoodDetailMainPresenter_Factory implements Factory<GoodDetailMainPresenter> {
  /**
   * Kept unresolved, so whatever binding sits behind it is consulted at every get().
   */
  private final Provider<GoodDetailMainContract.Model> modelProvider;

  private final Provider<GoodDetailMainContract.View> rootViewProvider;

  public GoodDetailMainPresenter_Factory(
      Provider<GoodDetailMainContract.Model> modelProvider,
      Provider<GoodDetailMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodDetailMainPresenter get() {
    // No instance is retained, so two calls give two separate presenters.
    return new GoodDetailMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodDetailMainPresenter_Factory create(
      Provider<GoodDetailMainContract.Model> modelProvider,
      Provider<GoodDetailMainContract.View> rootViewProvider) {
    return new GoodDetailMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GoodDetailMainPresenter newGoodDetailMainPresenter(
      GoodDetailMainContract.Model model, GoodDetailMainContract.View rootView) {
    // Constructs from the arguments as given, without any provider lookup.
    return new GoodDetailMainPresenter(model, rootView);
  }
}

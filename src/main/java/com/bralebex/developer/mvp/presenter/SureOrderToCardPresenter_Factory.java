/*
 * Dagger factory that produces SureOrderToCardPresenter instances from a model provider and a view
 * provider, building a new one on every get call. create packages the providers for the object
 * graph, and newSureOrderToCardPresenter is a direct route that takes resolved instances.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderToCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SureOrderToCardPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SureOrderToCardPresenter_Factory implements Factory<SureOrderToCardPresenter> {
  private final Provider<SureOrderToCardContract.Model> modelProvider;

  private final Provider<SureOrderToCardContract.View> rootViewProvider;

  public SureOrderToCardPresenter_Factory(
      Provider<SureOrderToCardContract.Model> modelProvider,
      Provider<SureOrderToCardContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model and then the view, in Java's left-to-right argument order, and wraps them
   * in a new presenter. Repeated calls give separate objects.
   */
  @Override
  public SureOrderToCardPresenter get() {
    return new SureOrderToCardPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the two providers without resolving either of them.
   */
  public static SureOrderToCardPresenter_Factory create(
      Provider<SureOrderToCardContract.Model> modelProvider,
      Provider<SureOrderToCardContract.View> rootViewProvider) {
    return new SureOrderToCardPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds a presenter straight from the given objects, with no provider lookup.
   */
  public static SureOrderToCardPresenter newSureOrderToCardPresenter(
      SureOrderToCardContract.Model model, SureOrderToCardContract.View rootView) {
    return new SureOrderToCardPresenter(model, rootView);
  }
}

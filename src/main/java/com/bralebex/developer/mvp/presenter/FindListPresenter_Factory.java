/*
 * Dagger factory that turns a model provider and a view provider into FindListPresenter instances,
 * building a new one on each get(). The static create() stores the providers, and
 * newFindListPresenter() builds from ready values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FindListPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class FindListPresenter_Factory implements Factory<FindListPresenter> {
  /**
   * Held unresolved until get() runs.
   */
  private final Provider<FindListContract.Model> modelProvider;

  private final Provider<FindListContract.View> rootViewProvider;

  public FindListPresenter_Factory(
      Provider<FindListContract.Model> modelProvider,
      Provider<FindListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FindListPresenter get() {
    // Both providers are asked every time, model first, and a distinct presenter comes back from
    // each call.
    return new FindListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static FindListPresenter_Factory create(
      Provider<FindListContract.Model> modelProvider,
      Provider<FindListContract.View> rootViewProvider) {
    return new FindListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static FindListPresenter newFindListPresenter(
      FindListContract.Model model, FindListContract.View rootView) {
    // Direct construction for callers not working through providers.
    return new FindListPresenter(model, rootView);
  }
}

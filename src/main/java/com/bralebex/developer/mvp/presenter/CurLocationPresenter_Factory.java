/*
 * Dagger factory that builds a new CurLocationPresenter on each get() from one model and one view
 * drawn from its providers. The static create() wraps providers in a factory, and
 * newCurLocationPresenter() builds straight from ready values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CurLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CurLocationPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class CurLocationPresenter_Factory implements Factory<CurLocationPresenter> {
  /**
   * Asked again on every get(), so what it returns each time depends on how the provider itself is
   * bound.
   */
  private final Provider<CurLocationContract.Model> modelProvider;

  private final Provider<CurLocationContract.View> rootViewProvider;

  public CurLocationPresenter_Factory(
      Provider<CurLocationContract.Model> modelProvider,
      Provider<CurLocationContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CurLocationPresenter get() {
    // The model provider is called before the view provider, and nothing is cached here, so two
    // calls yield two distinct presenters.
    return new CurLocationPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CurLocationPresenter_Factory create(
      Provider<CurLocationContract.Model> modelProvider,
      Provider<CurLocationContract.View> rootViewProvider) {
    return new CurLocationPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CurLocationPresenter newCurLocationPresenter(
      CurLocationContract.Model model, CurLocationContract.View rootView) {
    // Same construction as get(), minus the provider lookups.
    return new CurLocationPresenter(model, rootView);
  }
}

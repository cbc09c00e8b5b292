/*
 * Yields BindPhonePresenter objects for injection. It keeps a model provider and a view provider
 * from construction and reads both in get(); newBindPhonePresenter instead builds a presenter from
 * a model and view the caller already has.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BindPhonePresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Returns a newly built presenter on every call, with the model and then the view fetched from
    // their providers at that moment.
    return new BindPhonePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Same effect as the constructor, reached through a static call.
   */
  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider) {
    return new BindPhonePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * The providers are bypassed here; the given model and view go straight into the constructor.
   */
  public static BindPhonePresenter newBindPhonePresenter(
      BindPhoneContract.Model model, BindPhoneContract.View rootView) {
    return new BindPhonePresenter(model, rootView);
  }
}

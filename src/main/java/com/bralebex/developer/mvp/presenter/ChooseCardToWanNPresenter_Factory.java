/*
 * Makes ChooseCardToWanNPresenter objects for injection. It holds a model provider and a view
 * provider from construction and reads them each time get() is called. The static
 * newChooseCardToWanNPresenter method builds a presenter from objects the caller supplies, without
 * the providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChooseCardToWanNPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ChooseCardToWanNPresenter_Factory implements Factory<ChooseCardToWanNPresenter> {
  private final Provider<ChooseCardToWanNContract.Model> modelProvider;

  private final Provider<ChooseCardToWanNContract.View> rootViewProvider;

  public ChooseCardToWanNPresenter_Factory(
      Provider<ChooseCardToWanNContract.Model> modelProvider,
      Provider<ChooseCardToWanNContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseCardToWanNPresenter get() {
    // Returns a separate presenter per call, built from new reads of the model provider and then
    // the view provider.
    return new ChooseCardToWanNPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static path to the constructor, with an identical outcome.
   */
  public static ChooseCardToWanNPresenter_Factory create(
      Provider<ChooseCardToWanNContract.Model> modelProvider,
      Provider<ChooseCardToWanNContract.View> rootViewProvider) {
    return new ChooseCardToWanNPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * The providers are bypassed; the presenter is built from the model and view passed in.
   */
  public static ChooseCardToWanNPresenter newChooseCardToWanNPresenter(
      ChooseCardToWanNContract.Model model, ChooseCardToWanNContract.View rootView) {
    return new ChooseCardToWanNPresenter(model, rootView);
  }
}

/*
 * Supplies ChooseCardToShopPresenter objects for injection. The two providers are captured once
 * and read again on every get() call. The static newChooseCardToShopPresenter method gives a
 * provider-free way to build a presenter from ready objects.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChooseCardToShopPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ChooseCardToShopPresenter_Factory implements Factory<ChooseCardToShopPresenter> {
  private final Provider<ChooseCardToShopContract.Model> modelProvider;

  private final Provider<ChooseCardToShopContract.View> rootViewProvider;

  public ChooseCardToShopPresenter_Factory(
      Provider<ChooseCardToShopContract.Model> modelProvider,
      Provider<ChooseCardToShopContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseCardToShopPresenter get() {
    // Each call constructs a new presenter, reading the model provider before the view provider
    // every time.
    return new ChooseCardToShopPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, through a static method.
   */
  public static ChooseCardToShopPresenter_Factory create(
      Provider<ChooseCardToShopContract.Model> modelProvider,
      Provider<ChooseCardToShopContract.View> rootViewProvider) {
    return new ChooseCardToShopPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction from the caller's model and view, with no provider lookup.
   */
  public static ChooseCardToShopPresenter newChooseCardToShopPresenter(
      ChooseCardToShopContract.Model model, ChooseCardToShopContract.View rootView) {
    return new ChooseCardToShopPresenter(model, rootView);
  }
}

/*
 * Makes BuySuccessPresenter objects for injection. Both providers are captured when the factory is
 * built and read again whenever get() is called, while newBuySuccessPresenter constructs a
 * presenter directly from supplied objects.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.BuySuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BuySuccessPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class BuySuccessPresenter_Factory implements Factory<BuySuccessPresenter> {
  private final Provider<BuySuccessContract.Model> modelProvider;

  private final Provider<BuySuccessContract.View> rootViewProvider;

  public BuySuccessPresenter_Factory(
      Provider<BuySuccessContract.Model> modelProvider,
      Provider<BuySuccessContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BuySuccessPresenter get() {
    // Every call creates a new presenter from fresh provider reads, taking the model before the
    // view.
    return new BuySuccessPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static shortcut that produces the same factory the constructor would.
   */
  public static BuySuccessPresenter_Factory create(
      Provider<BuySuccessContract.Model> modelProvider,
      Provider<BuySuccessContract.View> rootViewProvider) {
    return new BuySuccessPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Takes ready objects instead of providers and passes them directly to the presenter
   * constructor.
   */
  public static BuySuccessPresenter newBuySuccessPresenter(
      BuySuccessContract.Model model, BuySuccessContract.View rootView) {
    return new BuySuccessPresenter(model, rootView);
  }
}

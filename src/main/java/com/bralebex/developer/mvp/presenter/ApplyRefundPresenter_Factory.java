/*
 * Creates ApplyRefundPresenter objects for injection. The two providers are fixed at construction
 * and read each time get() runs; newApplyRefundPresenter offers a direct path that skips them when
 * the model and view are already in hand.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ApplyRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApplyRefundPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private final Provider<ApplyRefundContract.Model> modelProvider;

  private final Provider<ApplyRefundContract.View> rootViewProvider;

  public ApplyRefundPresenter_Factory(
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    // A fresh presenter comes back from every call, built after fetching the model and then the
    // view from their providers.
    return new ApplyRefundPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * A static route to the constructor that gives the same result as calling it directly.
   */
  public static ApplyRefundPresenter_Factory create(
      Provider<ApplyRefundContract.Model> modelProvider,
      Provider<ApplyRefundContract.View> rootViewProvider) {
    return new ApplyRefundPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter straight from the given arguments, without going through any provider.
   */
  public static ApplyRefundPresenter newApplyRefundPresenter(
      ApplyRefundContract.Model model, ApplyRefundContract.View rootView) {
    return new ApplyRefundPresenter(model, rootView);
  }
}

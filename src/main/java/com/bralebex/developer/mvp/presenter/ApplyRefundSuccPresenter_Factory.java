/*
 * Produces ApplyRefundSuccPresenter objects for injection. The factory holds one provider for the
 * model and one for the view, and it reads both anew in get(). The static
 * newApplyRefundSuccPresenter method builds a presenter from objects the caller supplies,
 * bypassing the providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApplyRefundSuccPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ApplyRefundSuccPresenter_Factory implements Factory<ApplyRefundSuccPresenter> {
  private final Provider<ApplyRefundSuccContract.Model> modelProvider;

  private final Provider<ApplyRefundSuccContract.View> rootViewProvider;

  public ApplyRefundSuccPresenter_Factory(
      Provider<ApplyRefundSuccContract.Model> modelProvider,
      Provider<ApplyRefundSuccContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ApplyRefundSuccPresenter get() {
    // Each call constructs a separate presenter. Both providers are queried every time, the model
    // first, so no presenter is reused here.
    return new ApplyRefundSuccPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static ApplyRefundSuccPresenter_Factory create(
      Provider<ApplyRefundSuccContract.Model> modelProvider,
      Provider<ApplyRefundSuccContract.View> rootViewProvider) {
    return new ApplyRefundSuccPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter directly from a ready model and view; no Provider is touched.
   */
  public static ApplyRefundSuccPresenter newApplyRefundSuccPresenter(
      ApplyRefundSuccContract.Model model, ApplyRefundSuccContract.View rootView) {
    return new ApplyRefundSuccPresenter(model, rootView);
  }
}

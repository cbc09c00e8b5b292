/*
 * Dagger factory that builds a new SystemNoticePresenter from a model provider and a view provider
 * whenever get is invoked. create returns a factory around the providers, and
 * newSystemNoticePresenter constructs one from instances that are already in hand.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SystemNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SystemNoticePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class SystemNoticePresenter_Factory implements Factory<SystemNoticePresenter> {
  private final Provider<SystemNoticeContract.Model> modelProvider;

  private final Provider<SystemNoticeContract.View> rootViewProvider;

  public SystemNoticePresenter_Factory(
      Provider<SystemNoticeContract.Model> modelProvider,
      Provider<SystemNoticeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Pulls the model, then the view, from their providers in left-to-right argument order. Each
   * call yields its own new presenter, and none is kept.
   */
  @Override
  public SystemNoticePresenter get() {
    return new SystemNoticePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Saves both providers; neither is queried until get.
   */
  public static SystemNoticePresenter_Factory create(
      Provider<SystemNoticeContract.Model> modelProvider,
      Provider<SystemNoticeContract.View> rootViewProvider) {
    return new SystemNoticePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Provider-free construction path; the arguments are used exactly as given.
   */
  public static SystemNoticePresenter newSystemNoticePresenter(
      SystemNoticeContract.Model model, SystemNoticeContract.View rootView) {
    return new SystemNoticePresenter(model, rootView);
  }
}

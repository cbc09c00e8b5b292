/*
 * Produces RewardDetailPresenter for Dagger by reading a model and a view from two providers each
 * time it is asked, keeping nothing between calls.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.RewardDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RewardDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class RewardDetailPresenter_Factory implements Factory<RewardDetailPresenter> {
  /**
   * Not resolved at construction; the model comes from it only when get() runs.
   */
  private final Provider<RewardDetailContract.Model> modelProvider;

  private final Provider<RewardDetailContract.View> rootViewProvider;

  public RewardDetailPresenter_Factory(
      Provider<RewardDetailContract.Model> modelProvider,
      Provider<RewardDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a fresh presenter on every call, querying the model provider before the view provider
   * as arguments evaluate left to right.
   */
  @Override
  public RewardDetailPresenter get() {
    return new RewardDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same providers.
   */
  public static RewardDetailPresenter_Factory create(
      Provider<RewardDetailContract.Model> modelProvider,
      Provider<RewardDetailContract.View> rootViewProvider) {
    return new RewardDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter from instances the caller already has, skipping both providers.
   */
  public static RewardDetailPresenter newRewardDetailPresenter(
      RewardDetailContract.Model model, RewardDetailContract.View rootView) {
    return new RewardDetailPresenter(model, rootView);
  }
}

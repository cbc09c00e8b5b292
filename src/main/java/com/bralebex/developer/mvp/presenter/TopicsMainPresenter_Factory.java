/*
 * Dagger factory that yields a new TopicsMainPresenter from a model provider and a view provider
 * each time get runs. create builds the factory around the providers, and newTopicsMainPresenter
 * constructs a presenter from resolved instances.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TopicsMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TopicsMainPresenter_Factory implements Factory<TopicsMainPresenter> {
  private final Provider<TopicsMainContract.Model> modelProvider;

  private final Provider<TopicsMainContract.View> rootViewProvider;

  public TopicsMainPresenter_Factory(
      Provider<TopicsMainContract.Model> modelProvider,
      Provider<TopicsMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Pulls the model first and the view second, in left-to-right order, then builds a fresh
   * presenter. Nothing is cached between calls.
   */
  @Override
  public TopicsMainPresenter get() {
    return new TopicsMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Holds both providers, which are not invoked until get.
   */
  public static TopicsMainPresenter_Factory create(
      Provider<TopicsMainContract.Model> modelProvider,
      Provider<TopicsMainContract.View> rootViewProvider) {
    return new TopicsMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Provider-free path; the caller must pass in ready dependencies.
   */
  public static TopicsMainPresenter newTopicsMainPresenter(
      TopicsMainContract.Model model, TopicsMainContract.View rootView) {
    return new TopicsMainPresenter(model, rootView);
  }
}

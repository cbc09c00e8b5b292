/*
 * Dagger factory that builds TopicsListMainPresenter from a model provider and a view provider,
 * producing a new instance on each get call. The static create wraps the providers for the graph,
 * and newTopicsListMainPresenter constructs one from objects the caller already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsListMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TopicsListMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TopicsListMainPresenter_Factory implements Factory<TopicsListMainPresenter> {
  private final Provider<TopicsListMainContract.Model> modelProvider;

  private final Provider<TopicsListMainContract.View> rootViewProvider;

  public TopicsListMainPresenter_Factory(
      Provider<TopicsListMainContract.Model> modelProvider,
      Provider<TopicsListMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Asks the model provider first and the view provider second, because arguments are evaluated
   * left to right. Every call then returns a separate presenter, and the factory caches nothing.
   */
  @Override
  public TopicsListMainPresenter get() {
    return new TopicsListMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Captures the providers only; they are not called here.
   */
  public static TopicsListMainPresenter_Factory create(
      Provider<TopicsListMainContract.Model> modelProvider,
      Provider<TopicsListMainContract.View> rootViewProvider) {
    return new TopicsListMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs a presenter from ready instances, without any provider lookup.
   */
  public static TopicsListMainPresenter newTopicsListMainPresenter(
      TopicsListMainContract.Model model, TopicsListMainContract.View rootView) {
    return new TopicsListMainPresenter(model, rootView);
  }
}

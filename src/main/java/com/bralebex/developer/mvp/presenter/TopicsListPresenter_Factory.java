/*
 * Dagger factory that turns a model provider and a view provider into a new TopicsListPresenter on
 * every get call. create wraps the providers for the object graph, and newTopicsListPresenter
 * takes model and view instances that are already built.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TopicsListPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TopicsListPresenter_Factory implements Factory<TopicsListPresenter> {
  private final Provider<TopicsListContract.Model> modelProvider;

  private final Provider<TopicsListContract.View> rootViewProvider;

  public TopicsListPresenter_Factory(
      Provider<TopicsListContract.Model> modelProvider,
      Provider<TopicsListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model and then the view, in left-to-right argument order, and constructs a new
   * presenter. Repeated calls produce different objects.
   */
  @Override
  public TopicsListPresenter get() {
    return new TopicsListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static TopicsListPresenter_Factory create(
      Provider<TopicsListContract.Model> modelProvider,
      Provider<TopicsListContract.View> rootViewProvider) {
    return new TopicsListPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction that takes the arguments as given and skips the providers.
   */
  public static TopicsListPresenter newTopicsListPresenter(
      TopicsListContract.Model model, TopicsListContract.View rootView) {
    return new TopicsListPresenter(model, rootView);
  }
}

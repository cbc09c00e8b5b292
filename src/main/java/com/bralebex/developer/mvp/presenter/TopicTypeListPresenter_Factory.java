/*
 * Dagger factory for TopicTypeListPresenter that holds a model provider and a view provider and
 * builds a new presenter from them whenever get is called. create packages the providers, and
 * newTopicTypeListPresenter is the direct path that takes resolved arguments.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicTypeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TopicTypeListPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class TopicTypeListPresenter_Factory implements Factory<TopicTypeListPresenter> {
  private final Provider<TopicTypeListContract.Model> modelProvider;

  private final Provider<TopicTypeListContract.View> rootViewProvider;

  public TopicTypeListPresenter_Factory(
      Provider<TopicTypeListContract.Model> modelProvider,
      Provider<TopicTypeListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model, then the view, in Java's left-to-right argument order. Each call creates a
   * distinct presenter, and none is retained.
   */
  @Override
  public TopicTypeListPresenter get() {
    return new TopicTypeListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Keeps both providers and calls neither one yet.
   */
  public static TopicTypeListPresenter_Factory create(
      Provider<TopicTypeListContract.Model> modelProvider,
      Provider<TopicTypeListContract.View> rootViewProvider) {
    return new TopicTypeListPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Uses the supplied model and view as they are, with no provider involved.
   */
  public static TopicTypeListPresenter newTopicTypeListPresenter(
      TopicTypeListContract.Model model, TopicTypeListContract.View rootView) {
    return new TopicTypeListPresenter(model, rootView);
  }
}

/*
 * Dagger factory that turns a model provider and a view provider into a new WanNengMainPresenter
 * on every get call. create wraps the providers for the object graph, and newWanNengMainPresenter
 * builds from instances that are already resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WanNengMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WanNengMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class WanNengMainPresenter_Factory implements Factory<WanNengMainPresenter> {
  private final Provider<WanNengMainContract.Model> modelProvider;

  private final Provider<WanNengMainContract.View> rootViewProvider;

  public WanNengMainPresenter_Factory(
      Provider<WanNengMainContract.Model> modelProvider,
      Provider<WanNengMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model, then the view, in Java's left-to-right argument order. Each call returns a
   * separate presenter, and nothing is cached.
   */
  @Override
  public WanNengMainPresenter get() {
    return new WanNengMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Captures the providers without resolving either one.
   */
  public static WanNengMainPresenter_Factory create(
      Provider<WanNengMainContract.Model> modelProvider,
      Provider<WanNengMainContract.View> rootViewProvider) {
    return new WanNengMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and uses the given arguments exactly as passed.
   */
  public static WanNengMainPresenter newWanNengMainPresenter(
      WanNengMainContract.Model model, WanNengMainContract.View rootView) {
    return new WanNengMainPresenter(model, rootView);
  }
}

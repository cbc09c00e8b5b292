/*
 * Dagger factory that produces a new WebViewPresenter from a model provider and a view provider
 * whenever get runs. create builds the factory around the providers, and newWebViewPresenter takes
 * model and view instances that are already resolved.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WebViewPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<WebViewContract.Model> modelProvider;

  private final Provider<WebViewContract.View> rootViewProvider;

  public WebViewPresenter_Factory(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves the model, then the view, following left-to-right argument evaluation, and builds a
   * new presenter. Separate calls give distinct objects.
   */
  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Only holds the providers; nothing is resolved yet.
   */
  public static WebViewPresenter_Factory create(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider) {
    return new WebViewPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds a presenter from the caller's arguments and bypasses the providers.
   */
  public static WebViewPresenter newWebViewPresenter(
      WebViewContract.Model model, WebViewContract.View rootView) {
    return new WebViewPresenter(model, rootView);
  }
}

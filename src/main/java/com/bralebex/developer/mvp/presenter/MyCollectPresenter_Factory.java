/*
 * Builds MyCollectPresenter for the dependency graph: the component hands over model and view
 * providers, and get() combines one value from each into a new presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyCollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MyCollectPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  /**
   * Not called until get(); storing the provider rather than its value defers building the model.
   */
  private final Provider<MyCollectContract.Model> modelProvider;

  private final Provider<MyCollectContract.View> rootViewProvider;

  public MyCollectPresenter_Factory(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * No caching here, so every call returns a different object.
   */
  @Override
  public MyCollectPresenter get() {
    return new MyCollectPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyCollectPresenter_Factory create(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider) {
    return new MyCollectPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static route that calls the constructor with given values, touching no provider.
   */
  public static MyCollectPresenter newMyCollectPresenter(
      MyCollectContract.Model model, MyCollectContract.View rootView) {
    return new MyCollectPresenter(model, rootView);
  }
}

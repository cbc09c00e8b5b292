/*
 * Yields ClassifyPresenter objects for injection. Two providers are stored once and read on each
 * get() call, and newClassifyPresenter constructs a presenter from a model and view the caller
 * already has.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ClassifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ClassifyPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> rootViewProvider;

  public ClassifyPresenter_Factory(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassifyPresenter get() {
    // Every call returns a freshly built presenter, with the model provider read first and then
    // the view provider.
    return new ClassifyPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Same result as the constructor, reached through a static call.
   */
  public static ClassifyPresenter_Factory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider) {
    return new ClassifyPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Uses the given objects directly and bypasses both providers.
   */
  public static ClassifyPresenter newClassifyPresenter(
      ClassifyContract.Model model, ClassifyContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}

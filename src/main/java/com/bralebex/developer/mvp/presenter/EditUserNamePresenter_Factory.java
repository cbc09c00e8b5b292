/*
 * Dagger factory for EditUserNamePresenter: it holds a model provider and a view provider, and
 * each get() resolves both and constructs a new presenter. The static create() builds the factory,
 * while newEditUserNamePresenter() bypasses providers entirely.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditUserNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditUserNamePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class EditUserNamePresenter_Factory implements Factory<EditUserNamePresenter> {
  /**
   * Not resolved at construction; get() calls it each time a presenter is built.
   */
  private final Provider<EditUserNameContract.Model> modelProvider;

  private final Provider<EditUserNameContract.View> rootViewProvider;

  public EditUserNamePresenter_Factory(
      Provider<EditUserNameContract.Model> modelProvider,
      Provider<EditUserNameContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditUserNamePresenter get() {
    // Model before view, evaluated left to right; with no caching, two calls give two presenters.
    return new EditUserNamePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EditUserNamePresenter_Factory create(
      Provider<EditUserNameContract.Model> modelProvider,
      Provider<EditUserNameContract.View> rootViewProvider) {
    return new EditUserNamePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static EditUserNamePresenter newEditUserNamePresenter(
      EditUserNameContract.Model model, EditUserNameContract.View rootView) {
    // Direct construction from already-resolved arguments.
    return new EditUserNamePresenter(model, rootView);
  }
}

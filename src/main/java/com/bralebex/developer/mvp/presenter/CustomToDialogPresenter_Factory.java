package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CustomToDialogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CustomToDialogPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class CustomToDialogPresenter_Factory implements Factory<CustomToDialogPresenter> {
  private final Provider<CustomToDialogContract.Model> modelProvider;

  private final Provider<CustomToDialogContract.View> rootViewProvider;

  public CustomToDialogPresenter_Factory(
      Provider<CustomToDialogContract.Model> modelProvider,
      Provider<CustomToDialogContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CustomToDialogPresenter get() {
    return new CustomToDialogPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CustomToDialogPresenter_Factory create(
      Provider<CustomToDialogContract.Model> modelProvider,
      Provider<CustomToDialogContract.View> rootViewProvider) {
    return new CustomToDialogPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CustomToDialogPresenter newCustomToDialogPresenter(
      CustomToDialogContract.Model model, CustomToDialogContract.View rootView) {
    return new CustomToDialogPresenter(model, rootView);
  }
}

/*
 * Produces ProfileDetailPresenter for Dagger by pulling a model and a view from two providers each
 * time one is requested; no instance is kept here.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ProfileDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProfileDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ProfileDetailPresenter_Factory implements Factory<ProfileDetailPresenter> {
  /**
   * Stored as a provider, not a value, so the model is resolved only when get() is called.
   */
  private final Provider<ProfileDetailContract.Model> modelProvider;

  private final Provider<ProfileDetailContract.View> rootViewProvider;

  public ProfileDetailPresenter_Factory(
      Provider<ProfileDetailContract.Model> modelProvider,
      Provider<ProfileDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a fresh presenter per call, asking the model provider first and the view provider
   * second because arguments evaluate left to right.
   */
  @Override
  public ProfileDetailPresenter get() {
    return new ProfileDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the given providers in a new factory.
   */
  public static ProfileDetailPresenter_Factory create(
      Provider<ProfileDetailContract.Model> modelProvider,
      Provider<ProfileDetailContract.View> rootViewProvider) {
    return new ProfileDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter directly from ready instances, skipping both providers.
   */
  public static ProfileDetailPresenter newProfileDetailPresenter(
      ProfileDetailContract.Model model, ProfileDetailContract.View rootView) {
    return new ProfileDetailPresenter(model, rootView);
  }
}

/*
 * Creates ProfilePresenter for Dagger from a model provider and a view provider, resolving both on
 * every request and caching nothing.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProfilePresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Kept unresolved; the model is fetched only inside get().
   */
  private final Provider<ProfileContract.Model> modelProvider;

  private final Provider<ProfileContract.View> rootViewProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Makes a new presenter each call, with the model resolved before the view since arguments
   * evaluate left to right.
   */
  @Override
  public ProfilePresenter get() {
    return new ProfilePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static counterpart of the constructor for the same two providers.
   */
  public static ProfilePresenter_Factory create(
      Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View> rootViewProvider) {
    return new ProfilePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers and builds from instances already in hand.
   */
  public static ProfilePresenter newProfilePresenter(
      ProfileContract.Model model, ProfileContract.View rootView) {
    return new ProfilePresenter(model, rootView);
  }
}

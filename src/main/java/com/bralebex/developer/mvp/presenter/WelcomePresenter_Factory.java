/*
 * Creates WelcomePresenter instances for the dependency graph. get() takes one model and one view
 * from the two providers and passes them to the constructor, so it builds a new presenter on each
 * call. create() builds the factory from providers, and newWelcomePresenter() builds a presenter
 * from parts the caller already holds.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WelcomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WelcomePresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Asked once on each get(), and whatever it returns becomes that presenter's model.
   */
  private final Provider<WelcomeContract.Model> modelProvider;

  private final Provider<WelcomeContract.View> rootViewProvider;

  public WelcomePresenter_Factory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WelcomePresenter get() {
    return new WelcomePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static WelcomePresenter_Factory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider) {
    return new WelcomePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Skips the providers, for callers that already hold a model and a view.
   */
  public static WelcomePresenter newWelcomePresenter(
      WelcomeContract.Model model, WelcomeContract.View rootView) {
    return new WelcomePresenter(model, rootView);
  }
}

/*
 * Creates MyFansPresenter from stored model and view providers, calling both inside get() so every
 * request yields a newly built presenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyFansContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MyFansPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class MyFansPresenter_Factory implements Factory<MyFansPresenter> {
  /**
   * Fixed by the constructor; create() fills it the same way.
   */
  private final Provider<MyFansContract.Model> modelProvider;

  private final Provider<MyFansContract.View> rootViewProvider;

  public MyFansPresenter_Factory(
      Provider<MyFansContract.Model> modelProvider,
      Provider<MyFansContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Model is obtained first, then the view, following argument order.
   */
  @Override
  public MyFansPresenter get() {
    return new MyFansPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MyFansPresenter_Factory create(
      Provider<MyFansContract.Model> modelProvider,
      Provider<MyFansContract.View> rootViewProvider) {
    return new MyFansPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Avoids the providers by constructing the presenter straight from the supplied model and view.
   */
  public static MyFansPresenter newMyFansPresenter(
      MyFansContract.Model model, MyFansContract.View rootView) {
    return new MyFansPresenter(model, rootView);
  }
}

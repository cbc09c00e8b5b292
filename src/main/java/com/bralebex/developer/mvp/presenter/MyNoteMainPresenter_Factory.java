/*
 * Holds two providers and, on each get(), draws a model and a view from them to construct a new
 * MyNoteMainPresenter; the static helpers either wrap providers in a factory or build the
 * presenter directly.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyNoteMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MyNoteMainPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class MyNoteMainPresenter_Factory implements Factory<MyNoteMainPresenter> {
  private final Provider<MyNoteMainContract.Model> modelProvider;

  /**
   * Queried second in get(), after modelProvider.
   */
  private final Provider<MyNoteMainContract.View> rootViewProvider;

  public MyNoteMainPresenter_Factory(
      Provider<MyNoteMainContract.Model> modelProvider,
      Provider<MyNoteMainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyNoteMainPresenter get() {
    return new MyNoteMainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Same result as calling the constructor; no provider is invoked here.
   */
  public static MyNoteMainPresenter_Factory create(
      Provider<MyNoteMainContract.Model> modelProvider,
      Provider<MyNoteMainContract.View> rootViewProvider) {
    return new MyNoteMainPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Useful where the dependencies already exist, since it needs no factory.
   */
  public static MyNoteMainPresenter newMyNoteMainPresenter(
      MyNoteMainContract.Model model, MyNoteMainContract.View rootView) {
    return new MyNoteMainPresenter(model, rootView);
  }
}

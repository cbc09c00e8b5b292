/*
 * Makes NoticeDetailPresenter objects from two providers given at construction: get() fetches the
 * model, then the view, and constructs a new presenter each call without keeping any result.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoticeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NoticeDetailPresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final Provider<NoticeDetailContract.Model> modelProvider;

  /**
   * Held for the factory's lifetime and consulted only inside get().
   */
  private final Provider<NoticeDetailContract.View> rootViewProvider;

  public NoticeDetailPresenter_Factory(
      Provider<NoticeDetailContract.Model> modelProvider,
      Provider<NoticeDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    return new NoticeDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static NoticeDetailPresenter_Factory create(
      Provider<NoticeDetailContract.Model> modelProvider,
      Provider<NoticeDetailContract.View> rootViewProvider) {
    return new NoticeDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Needs no factory or providers; the caller supplies both dependencies directly.
   */
  public static NoticeDetailPresenter newNoticeDetailPresenter(
      NoticeDetailContract.Model model, NoticeDetailContract.View rootView) {
    return new NoticeDetailPresenter(model, rootView);
  }
}

/*
 * Sets up OrderCommentActivity's presenter dependency: create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it to BaseActivity_MembersInjector for the
 * base activity.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.OrderCommentPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentActivity_MembersInjector
    implements MembersInjector<OrderCommentActivity> {
  private final Provider<OrderCommentPresenter> mPresenterProvider;

  public OrderCommentActivity_MembersInjector(
      Provider<OrderCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCommentActivity> create(
      Provider<OrderCommentPresenter> mPresenterProvider) {
    return new OrderCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCommentActivity instance) {
    // A presenter is taken from the provider on every call, so each injection may receive a new
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for OrderRefundDetailActivity. It keeps a provider of the presenter, and
 * each injectMembers call takes one presenter from the provider and hands it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter. create is a factory with the same effect as
 * the constructor.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.OrderRefundDetailPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRefundDetailActivity_MembersInjector implements MembersInjector<OrderRefundDetailActivity> {
  private final Provider<OrderRefundDetailPresenter> mPresenterProvider;

  public OrderRefundDetailActivity_MembersInjector(Provider<OrderRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderRefundDetailActivity> create(Provider<OrderRefundDetailPresenter> mPresenterProvider) {
    return new OrderRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRefundDetailActivity instance) {
    // An unscoped provider returns a new instance on each get, so each injection call then gets
    // its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

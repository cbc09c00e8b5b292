/*
 * Injects the presenter into OrderComplainActivity. Each injectMembers call asks the stored
 * provider for a presenter and sets it through BaseActivity_MembersInjector. The static create
 * method builds the same injector the constructor does, from the given provider.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.OrderComplainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderComplainActivity_MembersInjector implements MembersInjector<OrderComplainActivity> {
  private final Provider<OrderComplainPresenter> mPresenterProvider;

  public OrderComplainActivity_MembersInjector(Provider<OrderComplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderComplainActivity> create(
      Provider<OrderComplainPresenter> mPresenterProvider) {
    return new OrderComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderComplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies an ApplyRefundSuccActivity with its presenter. The injector holds a Provider of
 * ApplyRefundSuccPresenter, and each injectMembers call takes one presenter from it and hands it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut
 * for the constructor.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.ApplyRefundSuccPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundSuccActivity_MembersInjector implements MembersInjector<ApplyRefundSuccActivity> {
  private final Provider<ApplyRefundSuccPresenter> mPresenterProvider;

  public ApplyRefundSuccActivity_MembersInjector(
      Provider<ApplyRefundSuccPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRefundSuccActivity> create(
      Provider<ApplyRefundSuccPresenter> mPresenterProvider) {
    return new ApplyRefundSuccActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundSuccActivity instance) {
    // get is called on every injection, so whether presenters are shared depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

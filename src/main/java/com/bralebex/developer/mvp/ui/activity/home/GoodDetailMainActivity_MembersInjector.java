/*
 * Gives a GoodDetailMainActivity its presenter: create() wraps a Provider in an injector, and
 * injectMembers takes one presenter from that Provider and sets it through the base activity's
 * injector.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.GoodDetailMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailMainActivity_MembersInjector implements MembersInjector<GoodDetailMainActivity> {
  private final Provider<GoodDetailMainPresenter> mPresenterProvider;

  public GoodDetailMainActivity_MembersInjector(Provider<GoodDetailMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodDetailMainActivity> create(Provider<GoodDetailMainPresenter> mPresenterProvider) {
    return new GoodDetailMainActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() is called on every injection, so whether two activities share one presenter depends on
   * the Provider's scope.
   */
  @Override
  public void injectMembers(GoodDetailMainActivity instance) {
    // The field lives on the base class, so it is set through the base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

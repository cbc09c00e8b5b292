/*
 * Injects a GoodLimitListActivity by taking a presenter from the Provider and handing it to the
 * base activity's injector, which stores it on the activity.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.GoodLimitListPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodLimitListActivity_MembersInjector implements MembersInjector<GoodLimitListActivity> {
  private final Provider<GoodLimitListPresenter> mPresenterProvider;

  public GoodLimitListActivity_MembersInjector(Provider<GoodLimitListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodLimitListActivity> create(Provider<GoodLimitListPresenter> mPresenterProvider) {
    return new GoodLimitListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodLimitListActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

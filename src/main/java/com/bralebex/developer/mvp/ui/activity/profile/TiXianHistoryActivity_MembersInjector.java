/*
 * Injects TiXianHistoryActivity's presenter. create stores a Provider, and each injectMembers call
 * takes one presenter from it and sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.TiXianHistoryPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianHistoryActivity_MembersInjector implements MembersInjector<TiXianHistoryActivity> {
  private final Provider<TiXianHistoryPresenter> mPresenterProvider;

  public TiXianHistoryActivity_MembersInjector(Provider<TiXianHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiXianHistoryActivity> create(
      Provider<TiXianHistoryPresenter> mPresenterProvider) {
    return new TiXianHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiXianHistoryActivity instance) {
    // The presenter is obtained from the provider at injection time, not when the injector is
    // created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for TiXianMainActivity. It holds a presenter provider, and each
 * injection takes a presenter from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.TiXianMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianMainActivity_MembersInjector
    implements MembersInjector<TiXianMainActivity> {
  private final Provider<TiXianMainPresenter> mPresenterProvider;

  public TiXianMainActivity_MembersInjector(Provider<TiXianMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiXianMainActivity> create(
      Provider<TiXianMainPresenter> mPresenterProvider) {
    return new TiXianMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiXianMainActivity instance) {
    // Each call asks the provider again, so whether the presenter is new or shared depends on the
    // provider's binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

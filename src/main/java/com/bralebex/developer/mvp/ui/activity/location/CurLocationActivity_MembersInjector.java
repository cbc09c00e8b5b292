/*
 * Dagger members injector for CurLocationActivity: create wraps a presenter provider, and
 * injectMembers takes a CurLocationPresenter from it and hands it to the base activity's injector
 * to store on the activity.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import com.bralebex.developer.mvp.presenter.CurLocationPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurLocationActivity_MembersInjector implements MembersInjector<CurLocationActivity> {
  private final Provider<CurLocationPresenter> mPresenterProvider;

  public CurLocationActivity_MembersInjector(Provider<CurLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurLocationActivity> create(
      Provider<CurLocationPresenter> mPresenterProvider) {
    return new CurLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurLocationActivity instance) {
    // Calls get on every injection, so whether the same presenter is reused depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

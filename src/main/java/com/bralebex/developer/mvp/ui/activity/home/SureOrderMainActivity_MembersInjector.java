/*
 * Dagger members injector for SureOrderMainActivity. It keeps a presenter provider, and
 * injectMembers asks it for an instance and passes that to the base activity's injector.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SureOrderMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderMainActivity_MembersInjector implements MembersInjector<SureOrderMainActivity> {
  /**
   * Queried once per injectMembers call. Whether that yields a new presenter depends on the
   * provider's scope.
   */
  private final Provider<SureOrderMainPresenter> mPresenterProvider;

  public SureOrderMainActivity_MembersInjector(Provider<SureOrderMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureOrderMainActivity> create(Provider<SureOrderMainPresenter> mPresenterProvider) {
    return new SureOrderMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureOrderMainActivity instance) {
    // The field lives on the base class, so it is set through the base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

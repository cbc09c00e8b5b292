/*
 * Injects a LoginMainPresenter into a LoginMainActivity by handing it to the base-activity
 * injector, which stores it in the inherited presenter field.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import com.bralebex.developer.mvp.presenter.LoginMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginMainPresenter> mPresenterProvider;

  public LoginMainActivity_MembersInjector(Provider<LoginMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginMainPresenter> mPresenterProvider) {
    return new LoginMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // Each injection calls get() again, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a UserCenterMainActivity by taking one presenter from the provider and passing it to the
 * base activity's injector, which assigns it to the presenter field.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.UserCenterMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterMainActivity_MembersInjector implements MembersInjector<UserCenterMainActivity> {
  private final Provider<UserCenterMainPresenter> mPresenterProvider;

  public UserCenterMainActivity_MembersInjector(
      Provider<UserCenterMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UserCenterMainActivity> create(
      Provider<UserCenterMainPresenter> mPresenterProvider) {
    return new UserCenterMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterMainActivity instance) {
    // get is called on every injection, so whether each activity receives a new presenter depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

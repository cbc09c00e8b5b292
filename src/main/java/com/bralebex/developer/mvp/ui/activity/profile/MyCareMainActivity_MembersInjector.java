/*
 * Supplies MyCareMainActivity's presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.MyCareMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCareMainActivity_MembersInjector implements MembersInjector<MyCareMainActivity> {
  private final Provider<MyCareMainPresenter> mPresenterProvider;

  public MyCareMainActivity_MembersInjector(Provider<MyCareMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCareMainActivity> create(
      Provider<MyCareMainPresenter> mPresenterProvider) {
    return new MyCareMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCareMainActivity instance) {
    // One get per injection; whether the presenter is new each time depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

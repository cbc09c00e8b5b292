/*
 * Gives a SetMainActivity its presenter. Each injectMembers call asks the held provider for a
 * presenter and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.SetMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMainActivity_MembersInjector implements MembersInjector<SetMainActivity> {
  private final Provider<SetMainPresenter> mPresenterProvider;

  public SetMainActivity_MembersInjector(Provider<SetMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor. The provider is not asked for anything
   * until injectMembers runs.
   */
  public static MembersInjector<SetMainActivity> create(
      Provider<SetMainPresenter> mPresenterProvider) {
    return new SetMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

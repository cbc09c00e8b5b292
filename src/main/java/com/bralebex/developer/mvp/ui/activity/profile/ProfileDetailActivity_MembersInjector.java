/*
 * Gives ProfileDetailActivity its presenter through Dagger. create wraps a presenter provider.
 * Each injectMembers call takes one presenter from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.ProfileDetailPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailActivity_MembersInjector implements MembersInjector<ProfileDetailActivity> {
  private final Provider<ProfileDetailPresenter> mPresenterProvider;

  public ProfileDetailActivity_MembersInjector(Provider<ProfileDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileDetailActivity> create(
      Provider<ProfileDetailPresenter> mPresenterProvider) {
    return new ProfileDetailActivity_MembersInjector(mPresenterProvider);
  }


  @Override
  public void injectMembers(ProfileDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}

/*
 * Gives a ShareMainActivity its presenter. injectMembers asks the held provider for a presenter
 * and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.ShareMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMainActivity_MembersInjector implements MembersInjector<ShareMainActivity> {
  private final Provider<ShareMainPresenter> mPresenterProvider;

  public ShareMainActivity_MembersInjector(Provider<ShareMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor. The provider is called only when
   * injectMembers runs.
   */
  public static MembersInjector<ShareMainActivity> create(
      Provider<ShareMainPresenter> mPresenterProvider) {
    return new ShareMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

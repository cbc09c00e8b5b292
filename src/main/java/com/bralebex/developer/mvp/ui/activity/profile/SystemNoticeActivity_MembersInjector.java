/*
 * Injects a SystemNoticeActivity by taking a SystemNoticePresenter from the provider and passing
 * it, together with the instance, to BaseActivity_MembersInjector.injectMPresenter; create and the
 * constructor only store the provider.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.SystemNoticePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeActivity_MembersInjector implements MembersInjector<SystemNoticeActivity> {
  private final Provider<SystemNoticePresenter> mPresenterProvider;

  public SystemNoticeActivity_MembersInjector(Provider<SystemNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNoticeActivity> create(
      Provider<SystemNoticePresenter> mPresenterProvider) {
    return new SystemNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNoticeActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // how the component binds it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

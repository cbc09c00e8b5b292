/*
 * Supplies CareOrFansActivity's presenter: injectMembers takes a CareOrFansPresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the
 * activity.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.CareOrFansPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareOrFansActivity_MembersInjector implements MembersInjector<CareOrFansActivity> {
  private final Provider<CareOrFansPresenter> mPresenterProvider;

  public CareOrFansActivity_MembersInjector(Provider<CareOrFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each injector holds one provider and calls get once per injectMembers call.
   */
  public static MembersInjector<CareOrFansActivity> create(
      Provider<CareOrFansPresenter> mPresenterProvider) {
    return new CareOrFansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareOrFansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

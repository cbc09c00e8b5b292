/*
 * Supplies GoodLimitFragment with its presenter: injectMembers takes one from the provider and
 * stores it through the base fragment's injector for the mPresenter field.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.GoodLimitPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodLimitFragment_MembersInjector implements MembersInjector<GoodLimitFragment> {
  private final Provider<GoodLimitPresenter> mPresenterProvider;

  public GoodLimitFragment_MembersInjector(Provider<GoodLimitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodLimitFragment> create(
      Provider<GoodLimitPresenter> mPresenterProvider) {
    return new GoodLimitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodLimitFragment instance) {
    // The provider is queried on every injection, so whether the presenter is new or shared
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

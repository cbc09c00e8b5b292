/*
 * Injects a GoodDetailFragment with a presenter taken from the supplied Provider, storing it
 * through the base fragment's injector for the mPresenter field.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.GoodDetailPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailFragment_MembersInjector implements MembersInjector<GoodDetailFragment> {
  private final Provider<GoodDetailPresenter> mPresenterProvider;

  public GoodDetailFragment_MembersInjector(Provider<GoodDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodDetailFragment> create(
      Provider<GoodDetailPresenter> mPresenterProvider) {
    return new GoodDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodDetailFragment instance) {
    // Each call asks the provider again, so whether presenters are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for WanNengFragment: create wraps a presenter provider, and each
 * injectMembers call takes one WanNengPresenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.WanNengPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WanNengFragment_MembersInjector implements MembersInjector<WanNengFragment> {
  private final Provider<WanNengPresenter> mPresenterProvider;

  public WanNengFragment_MembersInjector(Provider<WanNengPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WanNengFragment> create(
      Provider<WanNengPresenter> mPresenterProvider) {
    return new WanNengFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WanNengFragment instance) {
    // get() runs on every injection, so whether the same presenter is reused is up to the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

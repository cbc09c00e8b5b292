/*
 * Dagger members injector for ShopCardFragment: create wraps a presenter provider, and each
 * injectMembers call takes one ShopCardPresenter from it and hands it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.ShopCardPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCardFragment_MembersInjector implements MembersInjector<ShopCardFragment> {
  private final Provider<ShopCardPresenter> mPresenterProvider;

  public ShopCardFragment_MembersInjector(Provider<ShopCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCardFragment> create(
      Provider<ShopCardPresenter> mPresenterProvider) {
    return new ShopCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCardFragment instance) {
    // get() is called on every injection, so whether the same presenter comes back each time
    // depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

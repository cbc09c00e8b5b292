/*
 * Supplies the presenter to a ShopToGoodFragment: each injectMembers call takes a presenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter along with the
 * fragment.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.ShopToGoodPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToGoodFragment_MembersInjector implements MembersInjector<ShopToGoodFragment> {
  private final Provider<ShopToGoodPresenter> mPresenterProvider;

  public ShopToGoodFragment_MembersInjector(Provider<ShopToGoodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopToGoodFragment> create(
      Provider<ShopToGoodPresenter> mPresenterProvider) {
    return new ShopToGoodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopToGoodFragment instance) {
    // The provider is called once for each injection; whether it returns a shared presenter
    // depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

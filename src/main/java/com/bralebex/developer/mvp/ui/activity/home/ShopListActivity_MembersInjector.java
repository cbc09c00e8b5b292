/*
 * Injects a ShopListActivity by taking a presenter from the supplied Provider and handing it to
 * the base activity's presenter injection.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.ShopListPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<ShopListPresenter> mPresenterProvider;

  public ShopListActivity_MembersInjector(Provider<ShopListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopListActivity> create(
      Provider<ShopListPresenter> mPresenterProvider) {
    return new ShopListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    // Calls get() on the provider for each injection, then sets the presenter on the base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

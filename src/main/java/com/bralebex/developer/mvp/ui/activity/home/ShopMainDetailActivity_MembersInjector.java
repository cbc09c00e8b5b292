/*
 * Injects a ShopMainDetailActivity by taking a presenter from the supplied Provider and handing it
 * to the base activity's presenter injection.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.ShopMainDetailPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMainDetailActivity_MembersInjector implements MembersInjector<ShopMainDetailActivity> {
  private final Provider<ShopMainDetailPresenter> mPresenterProvider;

  public ShopMainDetailActivity_MembersInjector(
      Provider<ShopMainDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopMainDetailActivity> create(
      Provider<ShopMainDetailPresenter> mPresenterProvider) {
    return new ShopMainDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopMainDetailActivity instance) {
    // Calls get() on the provider for each injection, so the presenter's scope decides whether
    // each activity shares one instance or gets its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

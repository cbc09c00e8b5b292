/*
 * Supplies the cart screen with its presenter: injectMembers takes one ShopCarPresenter from the
 * provider and passes it to the base activity's presenter injector.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.ShopCarPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarActivity_MembersInjector implements MembersInjector<ShopCarActivity> {
  private final Provider<ShopCarPresenter> mPresenterProvider;

  public ShopCarActivity_MembersInjector(Provider<ShopCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCarActivity> create(
      Provider<ShopCarPresenter> mPresenterProvider) {
    return new ShopCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCarActivity instance) {
    // Calls the provider once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

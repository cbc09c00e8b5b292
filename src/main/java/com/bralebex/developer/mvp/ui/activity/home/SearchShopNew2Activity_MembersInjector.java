/*
 * Supplies SearchShopNew2Activity with its presenter. It keeps a Provider and, on each
 * injectMembers call, takes a presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SearchShopNew2Presenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopNew2Activity_MembersInjector implements MembersInjector<SearchShopNew2Activity> {
  private final Provider<SearchShopNew2Presenter> mPresenterProvider;

  public SearchShopNew2Activity_MembersInjector(
      Provider<SearchShopNew2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchShopNew2Activity> create(
      Provider<SearchShopNew2Presenter> mPresenterProvider) {
    return new SearchShopNew2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShopNew2Activity instance) {
    // Calls get() on every injection, so the provider's scope decides whether a new presenter is
    // made.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

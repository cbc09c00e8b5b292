/*
 * Supplies SearchShopNewActivity with its presenter. It holds a Provider, and each injectMembers
 * call fetches a presenter and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SearchShopNewPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopNewActivity_MembersInjector implements MembersInjector<SearchShopNewActivity> {
  private final Provider<SearchShopNewPresenter> mPresenterProvider;

  public SearchShopNewActivity_MembersInjector(
      Provider<SearchShopNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchShopNewActivity> create(
      Provider<SearchShopNewPresenter> mPresenterProvider) {
    return new SearchShopNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShopNewActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether the presenter is
    // shared or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

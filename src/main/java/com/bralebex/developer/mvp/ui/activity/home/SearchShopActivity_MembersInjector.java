/*
 * Supplies SearchShopActivity with its presenter. It holds a Provider, and on each injection it
 * takes one presenter from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SearchShopPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopActivity_MembersInjector implements MembersInjector<SearchShopActivity> {
  private final Provider<SearchShopPresenter> mPresenterProvider;

  public SearchShopActivity_MembersInjector(Provider<SearchShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchShopActivity> create(
      Provider<SearchShopPresenter> mPresenterProvider) {
    return new SearchShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShopActivity instance) {
    // get() is called on every injection, so whether repeated injections share a presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

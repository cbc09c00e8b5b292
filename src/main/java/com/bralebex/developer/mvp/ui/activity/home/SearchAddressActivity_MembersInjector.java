/*
 * Supplies the presenter to a SearchAddressActivity: create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and stores it through the base activity's
 * injector.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SearchAddressPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class that injects the members of {@link SearchAddressActivity}
 */
public final class SearchAddressActivity_MembersInjector implements MembersInjector<SearchAddressActivity> {
  private final Provider<SearchAddressPresenter> mPresenterProvider;

  public SearchAddressActivity_MembersInjector(Provider<SearchAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAddressActivity> create(Provider<SearchAddressPresenter> mPresenterProvider) {
    return new SearchAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAddressActivity instance) {
    // get is called once per injection; whether each call yields a new presenter depends on the
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

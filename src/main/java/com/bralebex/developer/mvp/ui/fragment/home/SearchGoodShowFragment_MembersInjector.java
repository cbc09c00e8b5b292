/*
 * Dagger MembersInjector for SearchGoodShowFragment. When injectMembers runs, it takes a
 * SearchGoodShowPresenter from the provider and passes it to BaseFragment_MembersInjector to set
 * on the fragment.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchGoodShowPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodShowFragment_MembersInjector implements MembersInjector<SearchGoodShowFragment> {
  private final Provider<SearchGoodShowPresenter> mPresenterProvider;

  public SearchGoodShowFragment_MembersInjector(Provider<SearchGoodShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodShowFragment> create(Provider<SearchGoodShowPresenter> mPresenterProvider) {
      return new SearchGoodShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodShowFragment instance) {
    // Each injection calls get() again, so the provider's scope decides whether the presenter
    // instance is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}

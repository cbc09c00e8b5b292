/*
 * Dagger MembersInjector for SearchGoodResultFragment. It takes a SearchGoodResultPresenter from
 * the provider when injectMembers runs and hands it to BaseFragment_MembersInjector, which sets it
 * on the fragment.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchGoodResultPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodResultFragment_MembersInjector implements MembersInjector<SearchGoodResultFragment> {
  private final Provider<SearchGoodResultPresenter> mPresenterProvider;

  public SearchGoodResultFragment_MembersInjector(Provider<SearchGoodResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodResultFragment> create(Provider<SearchGoodResultPresenter> mPresenterProvider) {
      return new SearchGoodResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodResultFragment instance) {
    // get() is called again on each injection, so the provider's scope decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}

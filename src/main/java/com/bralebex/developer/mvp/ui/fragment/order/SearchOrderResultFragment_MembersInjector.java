/*
 * Supplies SearchOrderResultFragment with its presenter. On each injectMembers call, the provider
 * given to the constructor or to create is asked for a SearchOrderResultPresenter, and the base
 * fragment's injector assigns it.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import com.bralebex.developer.mvp.presenter.SearchOrderResultPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderResultFragment_MembersInjector implements MembersInjector<SearchOrderResultFragment> {
  private final Provider<SearchOrderResultPresenter> mPresenterProvider;

  public SearchOrderResultFragment_MembersInjector(
      Provider<SearchOrderResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrderResultFragment> create(
      Provider<SearchOrderResultPresenter> mPresenterProvider) {
    return new SearchOrderResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrderResultFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies SearchOrderShowFragment with its presenter. On each injectMembers call, the provider
 * passed to the constructor or to create is asked for a SearchOrderShowPresenter, and the base
 * fragment's presenter injector assigns it to the instance.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import com.bralebex.developer.mvp.presenter.SearchOrderShowPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderShowFragment_MembersInjector implements MembersInjector<SearchOrderShowFragment> {
  private final Provider<SearchOrderShowPresenter> mPresenterProvider;

  public SearchOrderShowFragment_MembersInjector(
      Provider<SearchOrderShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrderShowFragment> create(
      Provider<SearchOrderShowPresenter> mPresenterProvider) {
    return new SearchOrderShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrderShowFragment instance) {
    // The provider is asked again on every call, so sharing a presenter depends on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

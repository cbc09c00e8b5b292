/*
 * Supplies the fragment's presenter during injection. It keeps a provider of
 * SearchShopResultPresenter and, on each injectMembers call, takes an instance from it and sets it
 * through the base fragment's injector.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchShopResultPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopResultFragment_MembersInjector implements MembersInjector<SearchShopResultFragment> {
  private final Provider<SearchShopResultPresenter> mPresenterProvider;
  
  public SearchShopResultFragment_MembersInjector(Provider<SearchShopResultPresenter> mPresenterProvider){
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchShopResultFragment> create(Provider<SearchShopResultPresenter> mPresenterProvider) {
    return new SearchShopResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShopResultFragment instance) {
    // The provider is asked on every call, and the presenter is set by the base-class helper
    // rather than a field declared here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}

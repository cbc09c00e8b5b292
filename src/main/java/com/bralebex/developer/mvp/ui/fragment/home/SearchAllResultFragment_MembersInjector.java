/*
 * Sets the presenter on a SearchAllResultFragment from a Provider given at construction or through
 * create. injectMembers asks the provider for an instance on every call and passes it to the base
 * class injector. Whether two fragments share one presenter therefore depends only on the
 * provider's scope.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchAllResultPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllResultFragment_MembersInjector implements MembersInjector<SearchAllResultFragment> {
  /**
   * Held but not called until injectMembers runs, so no presenter is created while the injector is
   * being built.
   */
  private final Provider<SearchAllResultPresenter> mPresenterProvider;

  public SearchAllResultFragment_MembersInjector(Provider<SearchAllResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it only stores the provider.
   */
  public static MembersInjector<SearchAllResultFragment> create(Provider<SearchAllResultPresenter> mPresenterProvider) {
    return new SearchAllResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllResultFragment instance) {
    // The field lives on the base class, so it is set through the base class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

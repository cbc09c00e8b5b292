/*
 * Injects SearchAllResult2Fragment with a presenter drawn from the given Provider, using the base
 * fragment's mPresenter injector. create is a static factory that does the same as calling the
 * constructor.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchAllResult2Presenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllResult2Fragment_MembersInjector implements MembersInjector<SearchAllResult2Fragment> {
  private final Provider<SearchAllResult2Presenter> mPresenterProvider;

  public SearchAllResult2Fragment_MembersInjector(Provider<SearchAllResult2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAllResult2Fragment> create(
      Provider<SearchAllResult2Presenter> mPresenterProvider) {
    return new SearchAllResult2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllResult2Fragment instance) {
    // The presenter is fetched from the provider at injection time, not when the injector is
    // built, so one injector can serve several fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

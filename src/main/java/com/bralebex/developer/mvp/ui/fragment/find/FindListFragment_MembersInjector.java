/*
 * Supplies the fragment's presenter: injectMembers asks the provider for a FindListPresenter and
 * passes it to the base fragment's presenter injection, so the fragment holds whatever instance
 * the provider returns at each injection.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import com.bralebex.developer.mvp.presenter.FindListPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListFragment_MembersInjector implements MembersInjector<FindListFragment> {
  private final Provider<FindListPresenter> mPresenterProvider;

  public FindListFragment_MembersInjector(Provider<FindListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindListFragment> create(
      Provider<FindListPresenter> mPresenterProvider) {
    return new FindListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

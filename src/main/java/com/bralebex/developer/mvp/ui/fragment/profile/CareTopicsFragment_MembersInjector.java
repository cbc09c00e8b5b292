/*
 * Supplies the fragment's presenter: each injectMembers call takes an instance from the stored
 * Provider and passes it to the base fragment's presenter injection helper. create is a static
 * shortcut for the constructor.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.CareTopicsPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTopicsFragment_MembersInjector implements MembersInjector<CareTopicsFragment> {
  private final Provider<CareTopicsPresenter> mPresenterProvider;

  public CareTopicsFragment_MembersInjector(Provider<CareTopicsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareTopicsFragment> create(
      Provider<CareTopicsPresenter> mPresenterProvider) {
    return new CareTopicsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareTopicsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

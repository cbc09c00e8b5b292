/*
 * Supplies the fragment's presenter: each injectMembers call takes an instance from the stored
 * Provider and passes it to the base fragment's presenter injection helper. create is a static
 * shortcut for the constructor.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.CareUserPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareUserFragment_MembersInjector implements MembersInjector<CareUserFragment> {
  private final Provider<CareUserPresenter> mPresenterProvider;

  public CareUserFragment_MembersInjector(Provider<CareUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareUserFragment> create(
      Provider<CareUserPresenter> mPresenterProvider) {
    return new CareUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

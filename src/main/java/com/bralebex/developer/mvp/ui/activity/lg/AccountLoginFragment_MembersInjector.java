/*
 * Injects AccountLoginFragment's presenter. The provider given to the constructor or to create is
 * kept, and each injectMembers call takes one presenter from it and stores it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import com.bralebex.developer.mvp.presenter.AccountLoginPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoginFragment_MembersInjector implements MembersInjector<AccountLoginFragment> {
  private final Provider<AccountLoginPresenter> mPresenterProvider;
  
  public AccountLoginFragment_MembersInjector(Provider<AccountLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountLoginFragment> create(Provider<AccountLoginPresenter> mPresenterProvider) {  
      return new AccountLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginFragment instance) {
    // Each call asks the provider anew, so whether the fragment gets a shared or a fresh presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

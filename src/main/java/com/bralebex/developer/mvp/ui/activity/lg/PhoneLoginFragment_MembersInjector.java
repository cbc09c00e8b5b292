package com.bralebex.developer.mvp.ui.activity.lg;

import com.bralebex.developer.mvp.presenter.PhoneLoginPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a PhoneLoginFragment through the base fragment's injector, so the
 * fragment receives its presenter before use.
 */
public final class PhoneLoginFragment_MembersInjector implements MembersInjector<PhoneLoginFragment> {
  private final Provider<PhoneLoginPresenter> mPresenterProvider;

  public PhoneLoginFragment_MembersInjector(Provider<PhoneLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneLoginFragment> create(
      Provider<PhoneLoginPresenter> mPresenterProvider) {
    return new PhoneLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginFragment instance) {
    // A new get() is made for each injected fragment, so sharing a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

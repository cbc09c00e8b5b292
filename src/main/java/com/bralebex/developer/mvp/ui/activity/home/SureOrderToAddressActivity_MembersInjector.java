/*
 * Sets the presenter on SureOrderToAddressActivity. Each call to injectMembers asks the provider
 * for a presenter and hands it to the base activity's injector, which fills the inherited
 * mPresenter field.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import com.bralebex.developer.mvp.presenter.SureOrderToAddressPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderToAddressActivity_MembersInjector
    implements MembersInjector<SureOrderToAddressActivity> {
  private final Provider<SureOrderToAddressPresenter> mPresenterProvider;

  public SureOrderToAddressActivity_MembersInjector(
      Provider<SureOrderToAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureOrderToAddressActivity> create(
      Provider<SureOrderToAddressPresenter> mPresenterProvider) {
    return new SureOrderToAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureOrderToAddressActivity instance) {
    // The provider is called once per injection, so whether the activity gets a new or a shared
    // presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

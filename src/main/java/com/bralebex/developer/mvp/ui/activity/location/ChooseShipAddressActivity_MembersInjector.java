/*
 * Supplies ChooseShipAddressActivity with its presenter through Dagger: create wraps a Provider,
 * and injectMembers takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import com.bralebex.developer.mvp.presenter.ChooseShipAddressPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseShipAddressActivity_MembersInjector implements MembersInjector<ChooseShipAddressActivity> {
  private final Provider<ChooseShipAddressPresenter> mPresenterProvider;

  public ChooseShipAddressActivity_MembersInjector(Provider<ChooseShipAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseShipAddressActivity> create(Provider<ChooseShipAddressPresenter> mPresenterProvider) {
    return new ChooseShipAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseShipAddressActivity instance) {
    // Provider.get runs on each injection; whether a new presenter comes back each time depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

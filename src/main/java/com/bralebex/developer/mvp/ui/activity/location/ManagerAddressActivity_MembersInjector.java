/*
 * Supplies ManagerAddressActivity with its presenter. Each injectMembers call takes a value from
 * the provider and passes it to the base activity's injector, which sets the presenter field.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import com.bralebex.developer.mvp.presenter.ManagerAddressPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAddressActivity_MembersInjector implements MembersInjector<ManagerAddressActivity> {
  private final Provider<ManagerAddressPresenter> mPresenterProvider;

  public ManagerAddressActivity_MembersInjector(Provider<ManagerAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagerAddressActivity> create(Provider<ManagerAddressPresenter> mPresenterProvider) {
    return new ManagerAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerAddressActivity instance) {
    // Whether each call gets a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

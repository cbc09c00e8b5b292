/*
 * Injects HomeMainActivity's presenter. Each injectMembers call takes one value from the provider
 * and hands it to the base activity's injector, which writes the inherited presenter field.
 * create() is the static entry point that wraps a provider in this injector.
 */
package com.bralebex.developer.mvp.ui.activity;

import com.bralebex.developer.mvp.presenter.HomeMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainActivity_MembersInjector implements MembersInjector<HomeMainActivity> {
  private final Provider<HomeMainPresenter> mPresenterProvider;

  public HomeMainActivity_MembersInjector(Provider<HomeMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMainActivity> create(Provider<HomeMainPresenter> mPresenterProvider) {
    return new HomeMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMainActivity instance) {
    // The field lives on the base class, so it is set through the base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

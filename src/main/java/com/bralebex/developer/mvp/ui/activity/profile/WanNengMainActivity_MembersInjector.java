/*
 * Injects members into WanNengMainActivity: each injectMembers call asks the provider for one
 * presenter and hands it to the base activity's injector to store.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.WanNengMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WanNengMainActivity_MembersInjector implements MembersInjector<WanNengMainActivity> {
  private final Provider<WanNengMainPresenter> mPresenterProvider;

  public WanNengMainActivity_MembersInjector(Provider<WanNengMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WanNengMainActivity> create(
      Provider<WanNengMainPresenter> mPresenterProvider) {
    return new WanNengMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WanNengMainActivity instance) {
    // The provider is called once per injection, so injecting twice requests two presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

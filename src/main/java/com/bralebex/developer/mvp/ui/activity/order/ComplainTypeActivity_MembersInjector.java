/*
 * Sets up ComplainTypeActivity's presenter dependency. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector, which injects it into the base activity.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.ComplainTypePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainTypeActivity_MembersInjector implements MembersInjector<ComplainTypeActivity> {
  private final Provider<ComplainTypePresenter> mPresenterProvider;

  public ComplainTypeActivity_MembersInjector(Provider<ComplainTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainTypeActivity> create(
      Provider<ComplainTypePresenter> mPresenterProvider) {
    return new ComplainTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainTypeActivity instance) {
    // A presenter is taken from the provider on every call, so each injection may receive a new
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

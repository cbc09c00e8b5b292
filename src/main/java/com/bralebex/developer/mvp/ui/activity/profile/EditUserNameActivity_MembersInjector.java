/*
 * Supplies EditUserNameActivity's presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.EditUserNamePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserNameActivity_MembersInjector implements MembersInjector<EditUserNameActivity> {
  private final Provider<EditUserNamePresenter> mPresenterProvider;

  public EditUserNameActivity_MembersInjector(Provider<EditUserNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserNameActivity> create(
      Provider<EditUserNamePresenter> mPresenterProvider) {
    return new EditUserNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserNameActivity instance) {
    // get is called once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies a ComplainSuccActivity with its presenter. It stores a Provider of
 * ComplainSuccPresenter, and each injectMembers call takes a presenter from it and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter. create wraps the constructor.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.ComplainSuccPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainSuccActivity_MembersInjector implements MembersInjector<ComplainSuccActivity> {
  private final Provider<ComplainSuccPresenter> mPresenterProvider;

  public ComplainSuccActivity_MembersInjector(
      Provider<ComplainSuccPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainSuccActivity> create(
      Provider<ComplainSuccPresenter> mPresenterProvider) {
    return new ComplainSuccActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainSuccActivity instance) {
    // The provider is called on every injection, so whether presenters are shared depends on how
    // it is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

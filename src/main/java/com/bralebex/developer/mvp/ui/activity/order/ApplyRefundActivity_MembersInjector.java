/*
 * Supplies an ApplyRefundActivity with its presenter. The injector keeps a Provider of
 * ApplyRefundPresenter, and each injectMembers call takes one presenter from it and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter. create builds the same
 * injector from a provider.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.ApplyRefundPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<ApplyRefundPresenter> mPresenterProvider;

  public ApplyRefundActivity_MembersInjector(Provider<ApplyRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(
      Provider<ApplyRefundPresenter> mPresenterProvider) {
    return new ApplyRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    // The provider is asked again on every call, so whether two injections share a presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

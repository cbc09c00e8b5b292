/*
 * Gives RewardDetailActivity its presenter for Dagger. injectMembers takes a RewardDetailPresenter
 * from the provider and passes it to the base activity's injector, which sets the presenter field
 * the activity inherits. create wraps a provider in a new injector.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.RewardDetailPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailActivity_MembersInjector implements MembersInjector<RewardDetailActivity> {
  private final Provider<RewardDetailPresenter> mPresenterProvider;

  public RewardDetailActivity_MembersInjector(
      Provider<RewardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardDetailActivity> create(
      Provider<RewardDetailPresenter> mPresenterProvider) {
    return new RewardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether instances
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies a FindDetailActivity's presenter by taking one from the given provider and storing it
 * through the base activity's injector.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.FindDetailPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailActivity_MembersInjector implements MembersInjector<FindDetailActivity> {
  private final Provider<FindDetailPresenter> mPresenterProvider;

  public FindDetailActivity_MembersInjector(Provider<FindDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindDetailActivity> create(
      Provider<FindDetailPresenter> mPresenterProvider) {
    return new FindDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindDetailActivity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects the presenter into a HasBuyGoodActivity: each injectMembers call asks the provider given
 * to the constructor or to create for a presenter, and the base activity's injector stores it on
 * that instance.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.HasBuyGoodPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBuyGoodActivity_MembersInjector implements MembersInjector<HasBuyGoodActivity> {
  private final Provider<HasBuyGoodPresenter> mPresenterProvider;

  public HasBuyGoodActivity_MembersInjector(Provider<HasBuyGoodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasBuyGoodActivity> create(
      Provider<HasBuyGoodPresenter> mPresenterProvider) {
    return new HasBuyGoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasBuyGoodActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

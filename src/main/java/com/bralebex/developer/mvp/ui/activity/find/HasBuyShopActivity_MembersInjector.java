/*
 * Injects the presenter into a HasBuyShopActivity: each injectMembers call asks the provider given
 * to the constructor or to create for a presenter, and the base activity's injector sets it on
 * that instance.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.HasBuyShopPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBuyShopActivity_MembersInjector implements MembersInjector<HasBuyShopActivity> {
  private final Provider<HasBuyShopPresenter> mPresenterProvider;

  public HasBuyShopActivity_MembersInjector(Provider<HasBuyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HasBuyShopActivity> create(
      Provider<HasBuyShopPresenter> mPresenterProvider) {
    return new HasBuyShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HasBuyShopActivity instance) {
    // The provider is asked again on every call, so each activity gets whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

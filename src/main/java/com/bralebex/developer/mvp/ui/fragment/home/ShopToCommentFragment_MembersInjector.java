/*
 * Gives ShopToCommentFragment its presenter: injectMembers takes a value from mPresenterProvider
 * and hands it to BaseFragment_MembersInjector.injectMPresenter, and create builds the injector.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.ShopToCommentPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToCommentFragment_MembersInjector implements MembersInjector<ShopToCommentFragment> {
  private final Provider<ShopToCommentPresenter> mPresenterProvider;

  public ShopToCommentFragment_MembersInjector(Provider<ShopToCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopToCommentFragment> create(
      Provider<ShopToCommentPresenter> mPresenterProvider) {
      return new ShopToCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopToCommentFragment instance) {
    // Calls get on the provider for every injection, so each injected fragment gets whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

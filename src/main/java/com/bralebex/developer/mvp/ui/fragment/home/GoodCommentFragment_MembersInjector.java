/*
 * Dagger members injector for GoodCommentFragment: it keeps a presenter provider and, on each
 * injection, gets a presenter and hands it to the base fragment's presenter injector.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.GoodCommentPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodCommentFragment_MembersInjector implements MembersInjector<GoodCommentFragment> {
  private final Provider<GoodCommentPresenter> mPresenterProvider;

  public GoodCommentFragment_MembersInjector(Provider<GoodCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodCommentFragment> create(
      Provider<GoodCommentPresenter> mPresenterProvider) {
    return new GoodCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodCommentFragment instance) {
    // Calls get() once per injection; whether that returns a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

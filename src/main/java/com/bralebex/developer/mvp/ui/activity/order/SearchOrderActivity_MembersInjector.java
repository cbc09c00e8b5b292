/*
 * Dagger members injector for SearchOrderActivity. The constructor and create keep a presenter
 * provider, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter from com.jess.arms.base. That is not
 * the baselibrary injector used for the refund detail screen.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import com.bralebex.developer.mvp.presenter.SearchOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderActivity_MembersInjector implements MembersInjector<SearchOrderActivity> {
  private final Provider<SearchOrderPresenter> mPresenterProvider;

  public SearchOrderActivity_MembersInjector(Provider<SearchOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrderActivity> create(Provider<SearchOrderPresenter> mPresenterProvider) {
    return new SearchOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

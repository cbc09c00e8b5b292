/*
 * Dagger members injector for TopicsMainActivity: it holds a presenter provider and, on injection,
 * takes a presenter from it and passes it to the base activity injector, which assigns the
 * activity's presenter field.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.TopicsMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsMainActivity_MembersInjector implements MembersInjector<TopicsMainActivity> {
  private final Provider<TopicsMainPresenter> mPresenterProvider;

  public TopicsMainActivity_MembersInjector(Provider<TopicsMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicsMainActivity> create(
      Provider<TopicsMainPresenter> mPresenterProvider) {
    return new TopicsMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicsMainActivity instance) {
    // Whether this presenter is new or shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for TopicsListMainActivity that holds a TopicsListMainPresenter
 * provider. Each injectMembers call takes one presenter from that provider and passes it to the
 * base activity's presenter injection; create wraps a provider in a new injector.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.TopicsListMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsListMainActivity_MembersInjector implements MembersInjector<TopicsListMainActivity> {
  private final Provider<TopicsListMainPresenter> mPresenterProvider;

  public TopicsListMainActivity_MembersInjector(Provider<TopicsListMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicsListMainActivity> create(Provider<TopicsListMainPresenter> mPresenterProvider) {
    return new TopicsListMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicsListMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

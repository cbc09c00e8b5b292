/*
 * Gives a TopicTypeListActivity its presenter. On each injectMembers call, a
 * TopicTypeListPresenter is taken from the provider and passed to the base activity's presenter
 * injector, which stores it in the activity.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.TopicTypeListPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTypeListActivity_MembersInjector implements MembersInjector<TopicTypeListActivity> {
  private final Provider<TopicTypeListPresenter> mPresenterProvider;

  public TopicTypeListActivity_MembersInjector(
      Provider<TopicTypeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicTypeListActivity> create(
      Provider<TopicTypeListPresenter> mPresenterProvider) {
    return new TopicTypeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicTypeListActivity instance) {
    // Calls get() on every injection; the provider's scope decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

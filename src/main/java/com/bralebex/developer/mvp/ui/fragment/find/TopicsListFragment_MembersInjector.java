/*
 * Supplies the presenter to a TopicsListFragment. injectMembers takes one instance from the held
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import com.bralebex.developer.mvp.presenter.TopicsListPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsListFragment_MembersInjector implements MembersInjector<TopicsListFragment> {
  private final Provider<TopicsListPresenter> mPresenterProvider;

  public TopicsListFragment_MembersInjector(Provider<TopicsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TopicsListFragment> create(
      Provider<TopicsListPresenter> mPresenterProvider) {
    return new TopicsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

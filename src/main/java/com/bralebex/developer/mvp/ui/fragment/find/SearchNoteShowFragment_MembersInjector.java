/*
 * Supplies the presenter to a SearchNoteShowFragment. injectMembers takes one instance from the
 * held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import com.bralebex.developer.mvp.presenter.SearchNoteShowPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteShowFragment_MembersInjector implements MembersInjector<SearchNoteShowFragment> {
  private final Provider<SearchNoteShowPresenter> mPresenterProvider;

  public SearchNoteShowFragment_MembersInjector(Provider<SearchNoteShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchNoteShowFragment> create(
      Provider<SearchNoteShowPresenter> mPresenterProvider) {
    return new SearchNoteShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchNoteShowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

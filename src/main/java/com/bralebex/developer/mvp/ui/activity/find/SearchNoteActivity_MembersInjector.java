/*
 * Gives a SearchNoteActivity its presenter. Each injectMembers call takes a SearchNotePresenter
 * from the provider and passes it to the base activity's presenter injector, which sets the
 * activity's presenter field.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.SearchNotePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteActivity_MembersInjector implements MembersInjector<SearchNoteActivity> {
  private final Provider<SearchNotePresenter> mPresenterProvider;

  public SearchNoteActivity_MembersInjector(Provider<SearchNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchNoteActivity> create(
      Provider<SearchNotePresenter> mPresenterProvider) {
    return new SearchNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchNoteActivity instance) {
    // Calls get() on every injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

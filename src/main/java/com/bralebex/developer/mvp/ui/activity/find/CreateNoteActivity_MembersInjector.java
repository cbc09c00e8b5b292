/*
 * Supplies CreateNoteActivity with its presenter. injectMembers asks the provider for a presenter
 * on each call and passes it to the shared base-activity injector, which stores it on the given
 * instance. The static create method is equivalent to calling the constructor with the same
 * provider.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.CreateNotePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNoteActivity_MembersInjector
    implements MembersInjector<CreateNoteActivity> {
  private final Provider<CreateNotePresenter> mPresenterProvider;

  public CreateNoteActivity_MembersInjector(
      Provider<CreateNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateNoteActivity> create(
      Provider<CreateNotePresenter> mPresenterProvider) {
    return new CreateNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateNoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ChooseAddressToNoteActivity with its presenter. injectMembers asks the provider for a
 * presenter and passes it to the shared base-activity injector, which stores it on the given
 * instance. The static create method is equivalent to calling the constructor.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import com.bralebex.developer.mvp.presenter.ChooseAddressToNotePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressToNoteActivity_MembersInjector
    implements MembersInjector<ChooseAddressToNoteActivity> {
  private final Provider<ChooseAddressToNotePresenter> mPresenterProvider;

  public ChooseAddressToNoteActivity_MembersInjector(
      Provider<ChooseAddressToNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAddressToNoteActivity> create(
      Provider<ChooseAddressToNotePresenter> mPresenterProvider) {
    return new ChooseAddressToNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAddressToNoteActivity instance) {
    // A presenter is requested from the provider on every injection; whether it is a new instance
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

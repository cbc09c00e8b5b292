/*
 * Injects MyNoteMainActivity's presenter. create wraps the provider, and each injectMembers call
 * takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.MyNoteMainPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoteMainActivity_MembersInjector implements MembersInjector<MyNoteMainActivity> {
  private final Provider<MyNoteMainPresenter> mPresenterProvider;

  public MyNoteMainActivity_MembersInjector(Provider<MyNoteMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyNoteMainActivity> create(
      Provider<MyNoteMainPresenter> mPresenterProvider) {
    return new MyNoteMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyNoteMainActivity instance) {
    // Calls get on the provider once per injection; the provider's scope decides whether that
    // presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

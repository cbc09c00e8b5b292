/*
 * Injects an UpdatePhoneActivity by giving it a presenter from the provider, through the base
 * activity's injector, which sets the presenter field held by the base class.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import com.bralebex.developer.mvp.presenter.UpdatePhonePresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneActivity_MembersInjector implements MembersInjector<UpdatePhoneActivity> {
  private final Provider<UpdatePhonePresenter> mPresenterProvider;

  public UpdatePhoneActivity_MembersInjector(Provider<UpdatePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePhoneActivity> create(
      Provider<UpdatePhonePresenter> mPresenterProvider) {
    return new UpdatePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneActivity instance) {
    // Asks the provider on every injection; whether that yields a fresh presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a ChooseCittyActivity by taking a value from the presenter provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import com.bralebex.developer.mvp.presenter.ChooseCittyPresenter;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCittyActivity_MembersInjector implements MembersInjector<ChooseCittyActivity> {
  private final Provider<ChooseCittyPresenter> mPresenterProvider;

  public ChooseCittyActivity_MembersInjector(Provider<ChooseCittyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCittyActivity> create(
      Provider<ChooseCittyPresenter> mPresenterProvider) {
    return new ChooseCittyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCittyActivity instance) {
    // get runs once per injection, so whether two activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

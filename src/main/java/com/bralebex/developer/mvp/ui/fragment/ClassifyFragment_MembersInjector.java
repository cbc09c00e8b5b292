/*
 * Supplies ClassifyFragment's presenter for Dagger: the constructor stores a ClassifyPresenter
 * provider, and each injectMembers call takes one presenter from it and passes it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bralebex.developer.mvp.ui.fragment;

import com.bralebex.developer.mvp.presenter.ClassifyPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // A presenter is requested from the provider on every injection; whether it is new or shared
    // depends on the component's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

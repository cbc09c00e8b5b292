/*
 * Supplies NoteListOperateFragment with its presenter. The stored provider is asked for one
 * NoteListOperatePresenter on each injectMembers call, and that presenter is handed with the
 * fragment to BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field the
 * fragment inherits from its base class.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.NoteListOperatePresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListOperateFragment_MembersInjector
    implements MembersInjector<NoteListOperateFragment> {

    private final Provider<NoteListOperatePresenter> mPresenterProvider;

    public NoteListOperateFragment_MembersInjector(
        Provider<NoteListOperatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NoteListOperateFragment> create(
        Provider<NoteListOperatePresenter> mPresenterProvider) {
        return new NoteListOperateFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoteListOperateFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

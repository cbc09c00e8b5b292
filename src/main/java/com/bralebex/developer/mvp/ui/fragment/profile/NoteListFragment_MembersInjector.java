/*
 * Supplies NoteListFragment with its presenter. The provider given to the constructor or to create
 * is stored, and each injectMembers call takes one presenter from it and passes that presenter
 * with the fragment to BaseFragment_MembersInjector.injectMPresenter, which sets the base-class
 * presenter field.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import com.bralebex.developer.mvp.presenter.NoteListPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector
    implements MembersInjector<NoteListFragment> {

    private final Provider<NoteListPresenter> mPresenterProvider;

    public NoteListFragment_MembersInjector(
        Provider<NoteListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NoteListFragment> create(
        Provider<NoteListPresenter> mPresenterProvider) {
        return new NoteListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoteListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

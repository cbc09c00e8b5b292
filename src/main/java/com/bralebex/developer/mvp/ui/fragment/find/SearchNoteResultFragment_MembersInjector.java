/*
 * Supplies the fragment's presenter: each injectMembers call takes a presenter from the stored
 * Provider and passes it, with the fragment, to the base fragment's injector, which sets the
 * presenter field. create is a static factory that does the same as the constructor.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import com.bralebex.developer.mvp.presenter.SearchNoteResultPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteResultFragment_MembersInjector implements MembersInjector<SearchNoteResultFragment> {
    private final Provider<SearchNoteResultPresenter> mPresenterProvider;

    public SearchNoteResultFragment_MembersInjector(Provider<SearchNoteResultPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchNoteResultFragment> create(Provider<SearchNoteResultPresenter> mPresenterProvider) {
        return new SearchNoteResultFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchNoteResultFragment instance) {
        // Whether each call gets a new presenter or a shared one depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

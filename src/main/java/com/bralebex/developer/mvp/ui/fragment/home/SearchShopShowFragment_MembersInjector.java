/*
 * Gives SearchShopShowFragment its presenter through Dagger. The injector keeps a Provider, and
 * each injectMembers call takes one presenter from it and hands it to the base fragment's
 * presenter injector.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.SearchShopShowPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopShowFragment_MembersInjector implements MembersInjector<SearchShopShowFragment> {
    private final Provider<SearchShopShowPresenter> mPresenterProvider;

    public SearchShopShowFragment_MembersInjector(
            Provider<SearchShopShowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<SearchShopShowFragment> create(
            Provider<SearchShopShowPresenter> mPresenterProvider) {
        return new SearchShopShowFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchShopShowFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

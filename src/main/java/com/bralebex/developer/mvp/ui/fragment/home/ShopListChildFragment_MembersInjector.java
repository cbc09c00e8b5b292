/*
 * Gives ShopListChildFragment its presenter through Dagger. The injector keeps a Provider, and
 * each injectMembers call takes one presenter from it and passes it to the base fragment's
 * presenter injector.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import com.bralebex.developer.mvp.presenter.ShopListChildPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListChildFragment_MembersInjector implements MembersInjector<ShopListChildFragment> {
    private final Provider<ShopListChildPresenter> mPresenterProvider;

    public ShopListChildFragment_MembersInjector(
            Provider<ShopListChildPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ShopListChildFragment> create(
            Provider<ShopListChildPresenter> mPresenterProvider) {
        return new ShopListChildFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShopListChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

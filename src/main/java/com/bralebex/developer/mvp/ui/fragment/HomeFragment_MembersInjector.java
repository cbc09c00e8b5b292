/*
 * Supplies a HomeFragment with its presenter: each injectMembers call takes a HomePresenter from
 * the provider and passes it, with the fragment, to the base fragment's shared injector. create
 * and the constructor only store the provider, so no presenter is obtained before injection.
 */
package com.bralebex.developer.mvp.ui.fragment;

import com.bralebex.developer.mvp.presenter.HomePresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    //注入成员变量
    @Override
    public void injectMembers(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

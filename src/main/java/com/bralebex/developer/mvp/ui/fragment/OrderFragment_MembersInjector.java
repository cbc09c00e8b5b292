/*
 * Supplies an OrderFragment with its presenter: each injectMembers call takes one OrderPresenter
 * from the provider and hands it, with the fragment, to the base fragment's shared injector.
 * create and the constructor only store the provider, so no presenter is obtained until
 * injectMembers runs.
 */
package com.bralebex.developer.mvp.ui.fragment;

import com.bralebex.developer.mvp.presenter.OrderPresenter;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderPresenter> mPresenterProvider;
    public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> mPresenterProvider) {
        return new OrderFragment_MembersInjector (mPresenterProvider);
    }

    //注入成员变量
    @Override
    public void injectMembers(OrderFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get ());
    }
}

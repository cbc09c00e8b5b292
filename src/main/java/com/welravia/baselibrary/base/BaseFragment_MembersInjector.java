package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Generated-style injector of BaseFragment's presenter field; the screens' injectors call it.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        // Writes the field directly. The protected field is reachable because this class shares
        // its package.
        instance.mPresenter = mPresenter;
    }
}

package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Generated-style injector of BaseActivity's presenter field; the screens' injectors call it.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        // Writes the field directly. The protected field is reachable because this class shares
        // its package.
        instance.mPresenter = mPresenter;
    }
}

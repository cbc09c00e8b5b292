package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The base that the app's fragments extend: a BaseFragment on the support library's Fragment, with
 * the same lifecycle (graph, view and binding, event bus, initData, lazyLoad).
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {
}

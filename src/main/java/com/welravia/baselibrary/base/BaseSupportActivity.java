package com.welravia.baselibrary.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The base that the app's screens extend: a BaseActivity on the support library's
 * AppCompatActivity, with the same lifecycle (graph, layout and binding, event bus, initData).
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
}

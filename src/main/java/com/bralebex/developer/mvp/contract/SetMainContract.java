/*
 * Pairs an empty Model and View extending IModel and IView, nothing added.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 设置界面
 */
public interface SetMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

/*
 * Groups an empty Model extending IModel and an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 打开App显示的推广界面
 */
public interface ShareMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

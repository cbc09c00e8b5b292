/*
 * Groups an empty Model extending IModel and an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 主页个人中心界面
 */
public interface UserCenterMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

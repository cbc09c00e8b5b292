/*
 * Pairs an empty Model extending IModel with an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 话题主页界面
 */
public interface TopicsMainContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

/*
 * Pairs an empty Model extending IModel with an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 输入查询细节界面
 */
public interface SearchShopResultContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

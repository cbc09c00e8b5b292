/*
 * Groups an empty Model extending IModel and an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 顾客购物车界面
 */
public interface ShopCarContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

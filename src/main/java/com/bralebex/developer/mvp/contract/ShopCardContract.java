/*
 * Pairs an empty Model extending IModel with an empty View extending IView.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 商家收到的单页面
 */
public interface ShopCardContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

/*
 * Declares empty Model and View interfaces extending IModel and IView, adding no methods.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SearchShopNewContract {

    interface Model extends IModel {
    }

    interface View extends IView {

    }
}

/*
 * Declares an empty Model and a View whose one addition to IView is toHome.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WelcomeContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void toHome();
    }
}

/*
 * Empty View and Model types over IView and IModel for NoticeDetail.
 */
package com.bralebex.developer.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NoticeDetailContract {
    interface View extends IView {

    }
    interface Model extends IModel {

    }

}

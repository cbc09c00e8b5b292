/*
 * Activity-scoped presenter that connects the SystemNoticeContract model to its view. It adds
 * nothing beyond what BasePresenter provides.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SystemNoticePresenter
        extends BasePresenter<SystemNoticeContract.Model, SystemNoticeContract.View> {

    /**
     * Dagger calls this injectable constructor; the model and view go directly to BasePresenter.
     */
    @Inject
    public SystemNoticePresenter(SystemNoticeContract.Model model,
            SystemNoticeContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Hands a ForgetPwdContract model and view to BasePresenter, adding no behaviour beyond that.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ForgetPwdContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope lets the owning component share one instance for its lifetime.
 */
@ActivityScope
public class ForgetPwdPresenter
        extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }
}

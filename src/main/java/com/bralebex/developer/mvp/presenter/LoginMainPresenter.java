/*
 * Pairs a LoginMainContract model with its view by passing both up to BasePresenter; the class
 * declares nothing else.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Reused across injections within one activity-scoped component.
 */
@ActivityScope
public class LoginMainPresenter
        extends BasePresenter<LoginMainContract.Model, LoginMainContract.View> {

    @Inject
    public LoginMainPresenter(LoginMainContract.Model model, LoginMainContract.View rootView) {
        super(model, rootView);
    }
}

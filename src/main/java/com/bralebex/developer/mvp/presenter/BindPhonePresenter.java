/*
 * Joins a BindPhoneContract model and view in BasePresenter with no extra logic; the ActivityScope
 * annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BindPhonePresenter
        extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {

    /**
     * This constructor is the injection point, and it passes the model and view unchanged to
     * BasePresenter.
     */
    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }
}

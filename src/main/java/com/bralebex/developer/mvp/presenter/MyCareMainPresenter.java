/*
 * Joins a MyCareMainContract model and view via BasePresenter, with no extra fields or methods.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope makes the component keep one shared instance.
 */
@ActivityScope
public class MyCareMainPresenter
        extends BasePresenter<MyCareMainContract.Model, MyCareMainContract.View> {

    @Inject
    public MyCareMainPresenter(MyCareMainContract.Model model, MyCareMainContract.View rootView) {
        super(model, rootView);
    }
}

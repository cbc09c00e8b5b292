/*
 * Hands a PhoneLoginContract model and view to BasePresenter and adds nothing beyond its
 * constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope keeps one instance per fragment-scoped component.
 */
@FragmentScope
public class PhoneLoginPresenter
        extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {

    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
        super(model, rootView);
    }
}

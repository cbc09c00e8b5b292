/*
 * Hands a CareTopicsContract model and view to BasePresenter with no logic of its own; the
 * FragmentScope annotation marks it for a fragment-level component rather than an activity-level
 * one.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class CareTopicsPresenter
        extends BasePresenter<CareTopicsContract.Model, CareTopicsContract.View> {

    /**
     * The injection constructor, which only forwards its two arguments to BasePresenter.
     */
    @Inject
    public CareTopicsPresenter(CareTopicsContract.Model model, CareTopicsContract.View rootView) {
        super(model, rootView);
    }
}

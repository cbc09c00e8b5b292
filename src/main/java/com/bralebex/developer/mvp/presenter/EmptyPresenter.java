/*
 * Passes an EmptyContract model and view to BasePresenter, adding no logic.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EmptyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope, unlike the activity-scoped presenters here, ties the single shared instance to a
 * fragment-level component.
 */
@FragmentScope
public class EmptyPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {

    @Inject
    public EmptyPresenter(EmptyContract.Model model, EmptyContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Hands a FindListContract model and view to BasePresenter, with no logic of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope binds one shared instance to a fragment-level component.
 */
@FragmentScope
public class FindListPresenter
        extends BasePresenter<FindListContract.Model, FindListContract.View> {

    @Inject
    public FindListPresenter(FindListContract.Model model, FindListContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Passes a FindContract model and view to BasePresenter and adds nothing else.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope keeps a single instance per fragment-level component.
 */
@FragmentScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView) {
        super(model, rootView);
    }
}

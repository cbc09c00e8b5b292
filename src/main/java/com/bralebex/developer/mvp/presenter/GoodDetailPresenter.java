/*
 * Passes a GoodDetailContract model and view to BasePresenter, adding nothing of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope means one instance per fragment-level component.
 */
@FragmentScope
public class GoodDetailPresenter
        extends BasePresenter<GoodDetailContract.Model, GoodDetailContract.View> {

    @Inject
    public GoodDetailPresenter(GoodDetailContract.Model model, GoodDetailContract.View rootView) {
        super(model, rootView);
    }
}

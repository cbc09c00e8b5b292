/*
 * Fragment-scoped presenter that joins the WanNengContract model and view. It adds no logic beyond
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WanNengContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class WanNengPresenter extends BasePresenter<WanNengContract.Model, WanNengContract.View> {

    /**
     * Injectable constructor for Dagger; both arguments are forwarded unchanged to BasePresenter.
     */
    @Inject
    public WanNengPresenter(WanNengContract.Model model, WanNengContract.View rootView) {
        super(model, rootView);
    }
}

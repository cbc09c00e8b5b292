/*
 * Hands a HomeMainContract model and view to BasePresenter, with no logic of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope keeps one instance for the life of the scoped component.
 */
@ActivityScope
public class HomeMainPresenter
        extends BasePresenter<HomeMainContract.Model, HomeMainContract.View> {

    @Inject
    public HomeMainPresenter(HomeMainContract.Model model, HomeMainContract.View rootView) {
        super(model, rootView);
    }
}

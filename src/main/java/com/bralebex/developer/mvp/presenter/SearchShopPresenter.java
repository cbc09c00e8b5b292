/*
 * Presenter for the SearchShop contract that only hands its model and view to BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Under an activity-scoped component, one instance is kept for that component's lifetime.
 */
@ActivityScope
public class SearchShopPresenter
        extends BasePresenter<SearchShopContract.Model, SearchShopContract.View> {

    @Inject
    public SearchShopPresenter(SearchShopContract.Model model, SearchShopContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Activity-scoped presenter for the SearchShopToGood contract that only passes its model and view
 * to BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchShopToGoodPresenter
        extends BasePresenter<SearchShopToGoodContract.Model, SearchShopToGoodContract.View> {

    /**
     * Dagger injects both contract instances here and the constructor forwards them directly to
     * the base class.
     */
    @Inject
    public SearchShopToGoodPresenter(SearchShopToGoodContract.Model model,
            SearchShopToGoodContract.View rootView) {
        super(model, rootView);
    }
}

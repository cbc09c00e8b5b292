/*
 * Fragment-scoped presenter for the SearchShopResult contract that only passes its model and view
 * to BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopResultContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope lets a component with that scope reuse one presenter for its whole lifetime.
 */
@FragmentScope
public class SearchShopResultPresenter
        extends BasePresenter<SearchShopResultContract.Model, SearchShopResultContract.View> {

    @Inject
    public SearchShopResultPresenter(SearchShopResultContract.Model model,
            SearchShopResultContract.View rootView) {
        super(model, rootView);
    }
}

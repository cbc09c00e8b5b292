/*
 * Fragment-scoped presenter for the SearchShopShow contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopShowContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchShopShowPresenter
        extends BasePresenter<SearchShopShowContract.Model, SearchShopShowContract.View> {

    /**
     * The model comes first and the view second, matching the base class's type parameters.
     */
    @Inject
    public SearchShopShowPresenter(SearchShopShowContract.Model model,
            SearchShopShowContract.View rootView) {
        super(model, rootView);
    }
}

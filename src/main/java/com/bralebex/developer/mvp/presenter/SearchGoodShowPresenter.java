/*
 * Joins a SearchGoodShowContract model and view via BasePresenter, defines no methods of its own,
 * and is fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchGoodShowPresenter
        extends BasePresenter<SearchGoodShowContract.Model, SearchGoodShowContract.View> {

    /**
     * Called by SearchGoodShowPresenter_Factory from get() and newSearchGoodShowPresenter.
     */
    @Inject
    public SearchGoodShowPresenter(SearchGoodShowContract.Model model,
            SearchGoodShowContract.View rootView) {
        super(model, rootView);
    }
}

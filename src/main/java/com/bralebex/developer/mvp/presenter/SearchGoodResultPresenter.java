/*
 * Pairs a SearchGoodResultContract model and view through BasePresenter, adds no methods, so its
 * behavior is the base class's; fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchGoodResultPresenter
        extends BasePresenter<SearchGoodResultContract.Model, SearchGoodResultContract.View> {

    /**
     * SearchGoodResultPresenter_Factory invokes this from get() and newSearchGoodResultPresenter.
     */
    @Inject
    public SearchGoodResultPresenter(SearchGoodResultContract.Model model,
            SearchGoodResultContract.View rootView) {
        super(model, rootView);
    }
}

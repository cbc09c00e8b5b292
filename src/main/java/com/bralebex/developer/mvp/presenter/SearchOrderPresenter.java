/*
 * Joins a SearchOrderContract model and view through BasePresenter, adds no methods, so its
 * behavior is the base class's; activity-scoped.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchOrderPresenter
        extends BasePresenter<SearchOrderContract.Model, SearchOrderContract.View> {

    /**
     * Called by SearchOrderPresenter_Factory from get() and newSearchOrderPresenter.
     */
    @Inject
    public SearchOrderPresenter(SearchOrderContract.Model model,
            SearchOrderContract.View rootView) {
        super(model, rootView);
    }
}

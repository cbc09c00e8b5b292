/*
 * Joins a SearchAddressContract model and view via BasePresenter, adds no methods, so its behavior
 * is the base class's; activity-scoped.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchAddressPresenter
        extends BasePresenter<SearchAddressContract.Model, SearchAddressContract.View> {

    /**
     * Invoked by SearchAddressPresenter_Factory from get() and newSearchAddressPresenter.
     */
    @Inject
    public SearchAddressPresenter(SearchAddressContract.Model model,
            SearchAddressContract.View rootView) {
        super(model, rootView);
    }
}

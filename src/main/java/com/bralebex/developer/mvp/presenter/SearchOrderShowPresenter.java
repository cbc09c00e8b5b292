/*
 * Binds a SearchOrderShowContract model and view through BasePresenter, adds no methods, so
 * behavior is the base class's; fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderShowContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchOrderShowPresenter
        extends BasePresenter<SearchOrderShowContract.Model, SearchOrderShowContract.View> {

    /**
     * Reached through SearchOrderShowPresenter_Factory's get() and newSearchOrderShowPresenter.
     */
    @Inject
    public SearchOrderShowPresenter(SearchOrderShowContract.Model model,
            SearchOrderShowContract.View rootView) {
        super(model, rootView);
    }
}

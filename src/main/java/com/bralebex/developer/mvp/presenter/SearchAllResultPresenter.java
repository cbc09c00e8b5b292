/*
 * Binds a SearchAllResultContract model and view via BasePresenter, defines no methods, so
 * behavior comes from the base class; fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchAllResultPresenter
        extends BasePresenter<SearchAllResultContract.Model, SearchAllResultContract.View> {

    /**
     * Reached through SearchAllResultPresenter_Factory's get() and newSearchAllResultPresenter.
     */
    @Inject
    public SearchAllResultPresenter(SearchAllResultContract.Model model,
            SearchAllResultContract.View rootView) {
        super(model, rootView);
    }
}

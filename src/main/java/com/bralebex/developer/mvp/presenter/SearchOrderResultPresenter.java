/*
 * Connects a SearchOrderResultContract model and view via BasePresenter, defines no methods of its
 * own, so all behavior comes from the base class; fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchOrderResultContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchOrderResultPresenter
        extends BasePresenter<SearchOrderResultContract.Model, SearchOrderResultContract.View> {

    /**
     * SearchOrderResultPresenter_Factory calls this from both get() and
     * newSearchOrderResultPresenter.
     */
    @Inject
    public SearchOrderResultPresenter(SearchOrderResultContract.Model model,
            SearchOrderResultContract.View rootView) {
        super(model, rootView);
    }
}

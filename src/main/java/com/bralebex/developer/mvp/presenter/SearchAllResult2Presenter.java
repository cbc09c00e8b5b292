/*
 * Connects a SearchAllResult2Contract model and view through BasePresenter, adds no methods of its
 * own, and carries fragment scope for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchAllResult2Presenter
        extends BasePresenter<SearchAllResult2Contract.Model, SearchAllResult2Contract.View> {

    /**
     * SearchAllResult2Presenter_Factory calls this from both get() and
     * newSearchAllResult2Presenter.
     */
    @Inject
    public SearchAllResult2Presenter(SearchAllResult2Contract.Model model,
            SearchAllResult2Contract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Pairs a SearchNoteShowContract model and view via BasePresenter, adds no methods of its own, and
 * carries fragment scope for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchNoteShowPresenter
        extends BasePresenter<SearchNoteShowContract.Model, SearchNoteShowContract.View> {

    /**
     * SearchNoteShowPresenter_Factory invokes this from get() and newSearchNoteShowPresenter.
     */
    @Inject
    public SearchNoteShowPresenter(SearchNoteShowContract.Model model,
            SearchNoteShowContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Connects a SearchNoteContract model and view through BasePresenter, adds no methods, and is
 * activity-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchNotePresenter
        extends BasePresenter<SearchNoteContract.Model, SearchNoteContract.View> {

    /**
     * SearchNotePresenter_Factory calls this from get() and newSearchNotePresenter.
     */
    @Inject
    public SearchNotePresenter(SearchNoteContract.Model model, SearchNoteContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Binds a SearchNoteResultContract model and view through BasePresenter, defines no methods, so
 * behavior comes from the base class; fragment-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class SearchNoteResultPresenter
        extends BasePresenter<SearchNoteResultContract.Model, SearchNoteResultContract.View> {

    /**
     * Reached through SearchNoteResultPresenter_Factory's get() and newSearchNoteResultPresenter.
     */
    @Inject
    public SearchNoteResultPresenter(SearchNoteResultContract.Model model,
            SearchNoteResultContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Connects a NoteListContract model and view through BasePresenter; the class adds no members
 * beyond its constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoteListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Shared once within each fragment-scoped component.
 */
@FragmentScope
public class NoteListPresenter
        extends BasePresenter<NoteListContract.Model, NoteListContract.View> {

    @Inject
    public NoteListPresenter(NoteListContract.Model model, NoteListContract.View rootView) {
        super(model, rootView);
    }
}

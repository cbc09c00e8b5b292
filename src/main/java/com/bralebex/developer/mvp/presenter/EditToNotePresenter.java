/*
 * Wraps an EditToNoteContract model and view in a BasePresenter, with no extra behaviour.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditToNoteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope: one instance per scoped component rather than one per request.
 */
@ActivityScope
public class EditToNotePresenter
        extends BasePresenter<EditToNoteContract.Model, EditToNoteContract.View> {

    @Inject
    public EditToNotePresenter(EditToNoteContract.Model model, EditToNoteContract.View rootView) {
        super(model, rootView);
    }
}

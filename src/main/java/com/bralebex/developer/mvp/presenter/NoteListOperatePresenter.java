/*
 * Hands a NoteListOperateContract model and view to BasePresenter and adds no state or behaviour
 * of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope: one instance per fragment-scoped component.
 */
@FragmentScope
public class NoteListOperatePresenter
        extends BasePresenter<NoteListOperateContract.Model, NoteListOperateContract.View> {

    @Inject
    public NoteListOperatePresenter(NoteListOperateContract.Model model,
            NoteListOperateContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Passes a GoodCommentContract model and view to BasePresenter, with no logic added.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodCommentContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope ties one shared instance to a fragment-level component rather than an
 * activity-level one.
 */
@FragmentScope
public class GoodCommentPresenter
        extends BasePresenter<GoodCommentContract.Model, GoodCommentContract.View> {

    @Inject
    public GoodCommentPresenter(GoodCommentContract.Model model,
            GoodCommentContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Fragment-scoped presenter that binds the TopicsListContract model and view. It adds nothing
 * beyond BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class TopicsListPresenter
        extends BasePresenter<TopicsListContract.Model, TopicsListContract.View> {

    /**
     * Dagger calls this injectable constructor, and the model and view go straight to
     * BasePresenter.
     */
    @Inject
    public TopicsListPresenter(TopicsListContract.Model model, TopicsListContract.View rootView) {
        super(model, rootView);
    }
}

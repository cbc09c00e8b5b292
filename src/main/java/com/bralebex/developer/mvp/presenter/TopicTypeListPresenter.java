/*
 * Activity-scoped presenter that links the TopicTypeListContract model with its view. It adds no
 * members beyond those of BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicTypeListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TopicTypeListPresenter
        extends BasePresenter<TopicTypeListContract.Model, TopicTypeListContract.View> {

    /**
     * Dagger calls this injectable constructor, and the model and view pass unchanged to
     * BasePresenter.
     */
    @Inject
    public TopicTypeListPresenter(TopicTypeListContract.Model model,
            TopicTypeListContract.View rootView) {
        super(model, rootView);
    }
}

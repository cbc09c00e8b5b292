/*
 * Activity-scoped presenter that connects the TopicsMainContract model and view. It has no logic
 * of its own beyond BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TopicsMainPresenter
        extends BasePresenter<TopicsMainContract.Model, TopicsMainContract.View> {

    /**
     * Injectable constructor used by Dagger; the model and view pass unchanged to BasePresenter.
     */
    @Inject
    public TopicsMainPresenter(TopicsMainContract.Model model, TopicsMainContract.View rootView) {
        super(model, rootView);
    }
}

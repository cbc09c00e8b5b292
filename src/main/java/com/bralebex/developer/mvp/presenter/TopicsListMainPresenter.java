/*
 * Activity-scoped presenter that pairs the TopicsListMainContract model and view. Apart from the
 * constructor that feeds BasePresenter, it contains nothing.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TopicsListMainPresenter
        extends BasePresenter<TopicsListMainContract.Model, TopicsListMainContract.View> {

    /**
     * Injectable constructor for Dagger; both arguments are forwarded unchanged to BasePresenter.
     */
    @Inject
    public TopicsListMainPresenter(TopicsListMainContract.Model model,
            TopicsListMainContract.View rootView) {
        super(model, rootView);
    }
}

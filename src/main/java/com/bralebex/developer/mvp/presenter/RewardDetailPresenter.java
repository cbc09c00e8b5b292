/*
 * Pairs a RewardDetailContract model and view through BasePresenter, defines no methods of its
 * own, and is activity-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.RewardDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RewardDetailPresenter
        extends BasePresenter<RewardDetailContract.Model, RewardDetailContract.View> {

    /**
     * RewardDetailPresenter_Factory calls this from get() and newRewardDetailPresenter.
     */
    @Inject
    public RewardDetailPresenter(RewardDetailContract.Model model,
            RewardDetailContract.View rootView) {
        super(model, rootView);
    }
}

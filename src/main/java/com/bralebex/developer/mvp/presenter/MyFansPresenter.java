/*
 * Supplies BasePresenter with a MyFansContract model and view and declares nothing beyond that
 * constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyFansContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component.
 */
@ActivityScope
public class MyFansPresenter extends BasePresenter<MyFansContract.Model, MyFansContract.View> {

    @Inject
    public MyFansPresenter(MyFansContract.Model model, MyFansContract.View rootView) {
        super(model, rootView);
    }
}

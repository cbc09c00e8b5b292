/*
 * Gives BasePresenter an OrderComplainContract model and view; the subclass has only this
 * constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * One instance is shared inside each activity-scoped component.
 */
@ActivityScope
public class OrderComplainPresenter
        extends BasePresenter<OrderComplainContract.Model, OrderComplainContract.View> {

    @Inject
    public OrderComplainPresenter(OrderComplainContract.Model model,
            OrderComplainContract.View rootView) {
        super(model, rootView);
    }
}

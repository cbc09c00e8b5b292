/*
 * Supplies BasePresenter with an OrderRefundDetailContract model and view; the class has no other
 * fields or methods.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope means one instance is shared within each activity-scoped component.
 */
@ActivityScope
public class OrderRefundDetailPresenter
        extends BasePresenter<OrderRefundDetailContract.Model, OrderRefundDetailContract.View> {

    @Inject
    public OrderRefundDetailPresenter(OrderRefundDetailContract.Model model,
            OrderRefundDetailContract.View rootView) {
        super(model, rootView);
    }
}

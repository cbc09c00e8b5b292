/*
 * Connects an OrderListContract model and view via BasePresenter; nothing else is declared.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Kept once per fragment-scoped component rather than rebuilt per injection.
 */
@FragmentScope
public class OrderListPresenter
        extends BasePresenter<OrderListContract.Model, OrderListContract.View> {

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }
}

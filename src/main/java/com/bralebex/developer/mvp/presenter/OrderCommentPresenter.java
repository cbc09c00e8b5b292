/*
 * Routes an OrderCommentContract model and view into BasePresenter and defines nothing further.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class OrderCommentPresenter
        extends BasePresenter<OrderCommentContract.Model, OrderCommentContract.View> {

    /**
     * Injection constructor; Dagger supplies both contract types from the activity-scoped
     * component.
     */
    @Inject
    public OrderCommentPresenter(OrderCommentContract.Model model,
            OrderCommentContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Passes an OrderDetailContract model and view up to BasePresenter, adding no state or methods.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailPresenter
        extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {

    /**
     * Dagger builds it from the two bindings in the activity-scoped component.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model,
            OrderDetailContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Gives BasePresenter a MyCollectContract model and view; the subclass itself holds no further
 * state.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyCollectPresenter
        extends BasePresenter<MyCollectContract.Model, MyCollectContract.View> {

    /**
     * Marked for injection so Dagger can build it from the two contract bindings.
     */
    @Inject
    public MyCollectPresenter(MyCollectContract.Model model, MyCollectContract.View rootView) {
        super(model, rootView);
    }
}

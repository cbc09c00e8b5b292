/*
 * Activity-scoped presenter that pairs the WebViewContract model and view. It declares nothing
 * beyond what BasePresenter provides.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WebViewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {

    /**
     * Dagger calls this injectable constructor, and the model and view go unchanged to
     * BasePresenter.
     */
    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
    }
}

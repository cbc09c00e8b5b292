/*
 * Presenter connecting the SearchShopNew contract's model and view through BasePresenter, with no
 * logic of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopNewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchShopNewPresenter
        extends BasePresenter<SearchShopNewContract.Model, SearchShopNewContract.View> {

    /**
     * Injected constructor that forwards both arguments to the base class, in model-then-view
     * order.
     */
    @Inject
    public SearchShopNewPresenter(SearchShopNewContract.Model model,
            SearchShopNewContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Presenter binding the SearchShopNew2 contract's model and view through BasePresenter, with no
 * behavior of its own beyond that base class.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SearchShopNew2Presenter
        extends BasePresenter<SearchShopNew2Contract.Model, SearchShopNew2Contract.View> {

    /**
     * Dagger calls this with both contract instances, which pass unchanged to the base class.
     */
    @Inject
    public SearchShopNew2Presenter(SearchShopNew2Contract.Model model,
            SearchShopNew2Contract.View rootView) {
        super(model, rootView);
    }
}

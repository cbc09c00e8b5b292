/*
 * Declares the login presenter that Dagger builds with its model and view; it adds no behaviour of
 * its own beyond what BasePresenter does with them.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class AccountLoginPresenter
        extends BasePresenter<AccountLoginContract.Model, AccountLoginContract.View> {

    @Inject
    public AccountLoginPresenter(AccountLoginContract.Model model,
            AccountLoginContract.View rootView) {
        super(model, rootView);
    }
}

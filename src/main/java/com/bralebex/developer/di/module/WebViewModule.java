/*
 * Satisfies WebViewContract.Model with WebViewModel, which Dagger must be able to create itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WebViewContract;
import com.bralebex.developer.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {

    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}

/*
 * Tells Dagger to supply CurLocationModel wherever CurLocationContract.Model is injected; the
 * abstract module needs no instance of its own.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.CurLocationContract;
import com.bralebex.developer.mvp.model.CurLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CurLocationModule {

    @Binds
    abstract CurLocationContract.Model bindCurLocationModel(CurLocationModel model);
}

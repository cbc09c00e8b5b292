/*
 * Binds ChooseShipAddressModel as the implementation Dagger supplies for each injection point
 * typed ChooseShipAddressContract.Model in the component graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.bralebex.developer.mvp.model.ChooseShipAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseShipAddressModule {

    @Binds
    abstract ChooseShipAddressContract.Model bindChooseShipAddressModel(ChooseShipAddressModel model);
}

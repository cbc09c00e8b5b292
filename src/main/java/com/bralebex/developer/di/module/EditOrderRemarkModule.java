/*
 * Maps EditOrderRemarkContract.Model to EditOrderRemarkModel; Dagger builds that class for each
 * injection of the contract type in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;
import com.bralebex.developer.mvp.model.EditOrderRemarkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditOrderRemarkModule {

    @Binds
    abstract EditOrderRemarkContract.Model bindEditOrderRemarkModel(EditOrderRemarkModel model);
}

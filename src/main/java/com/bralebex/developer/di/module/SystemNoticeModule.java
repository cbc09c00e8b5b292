/*
 * Satisfies SystemNoticeContract.Model with SystemNoticeModel, which Dagger must be able to create
 * itself.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.bralebex.developer.mvp.model.SystemNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemNoticeModule {

    @Binds
    abstract SystemNoticeContract.Model bindSystemNoticeModel(SystemNoticeModel model);
}

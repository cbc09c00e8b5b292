/*
 * Maps NoticeDetailContract.Model to NoticeDetailModel, so Dagger builds that class wherever the
 * contract type is injected in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.bralebex.developer.mvp.model.NoticeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeDetailModule {

    @Binds
    abstract NoticeDetailContract.Model bindNoticeDetailModel(NoticeDetailModel model);
}

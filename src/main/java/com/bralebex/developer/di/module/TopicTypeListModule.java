/*
 * Maps TopicTypeListContract.Model to TopicTypeListModel. The implementation must be constructible
 * by Dagger for dependents to receive it.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.TopicTypeListContract;
import com.bralebex.developer.mvp.model.TopicTypeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicTypeListModule {

    @Binds
    abstract TopicTypeListContract.Model bindTopicTypeListModel(TopicTypeListModel model);
}

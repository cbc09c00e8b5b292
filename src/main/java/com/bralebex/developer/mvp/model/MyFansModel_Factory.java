/*
 * Builds MyFansModel objects for dependency injection. get() takes a repository manager from its
 * provider and passes it to the constructor, then fills the Gson and Application fields through
 * MyFansModel_MembersInjector's static setters. All three providers are kept from construction and
 * asked again on every get(), so each call returns a new model with all three dependencies set.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModel_Factory implements Factory<MyFansModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyFansModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyFansModel get() {
        // The constructor has to run first because field injection needs an existing object; the
        // repository manager is its only argument.
        MyFansModel instance = new MyFansModel(repositoryManagerProvider.get());
        MyFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyFansModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MyFansModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay null on the returned model unless
     * something sets them later.
     */
    public static MyFansModel newMyFansModel(IRepositoryManager repositoryManager) {
        return new MyFansModel(repositoryManager);
    }
}

/*
 * Makes ClassifyModel objects: the constructor gets a repository manager from its provider, then
 * Gson and Application are set through ClassifyModel_MembersInjector. The factory holds just the
 * three providers, and each get() call fetches from every provider again and returns a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClassifyModel get() {
        // Construction comes first, since the field setters below write into this instance.
        ClassifyModel instance = new ClassifyModel(repositoryManagerProvider.get());
        ClassifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClassifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers in a new factory and does not call get() on any of them.
     */
    public static ClassifyModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClassifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only creation, so the caller must inject mGson and mApplication separately.
     */
    public static ClassifyModel newClassifyModel(IRepositoryManager repositoryManager) {
        return new ClassifyModel(repositoryManager);
    }
}

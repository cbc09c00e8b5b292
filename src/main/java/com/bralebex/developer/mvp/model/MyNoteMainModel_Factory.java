/*
 * Creates MyNoteMainModel instances from three providers. The repository manager goes into the
 * constructor; Gson and Application are then set as fields through
 * MyNoteMainModel_MembersInjector's static methods. Nothing is cached here, so every get() call
 * queries each provider once and returns a separate model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNoteMainModel_Factory implements Factory<MyNoteMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyNoteMainModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyNoteMainModel get() {
        // Construction must come before field assignment because the setters need the instance to
        // write into.
        MyNoteMainModel instance = new MyNoteMainModel(repositoryManagerProvider.get());
        MyNoteMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyNoteMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyNoteMainModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MyNoteMainModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only the constructor dependency; mGson and mApplication stay null on
     * it.
     */
    public static MyNoteMainModel newMyNoteMainModel(IRepositoryManager repositoryManager) {
        return new MyNoteMainModel(repositoryManager);
    }
}

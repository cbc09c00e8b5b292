/*
 * Assembles NoteListOperateModel instances for injection. The repository manager from the first
 * provider is the constructor argument; Gson and Application are then written into fields by
 * NoteListOperateModel_MembersInjector's static setters. Since no instance is kept, each get()
 * queries all three providers once and hands back a distinct model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteListOperateModel_Factory implements Factory<NoteListOperateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NoteListOperateModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NoteListOperateModel get() {
        // The constructor runs before field assignment because the setters need an object to write
        // into.
        NoteListOperateModel instance = new NoteListOperateModel(repositoryManagerProvider.get());
        NoteListOperateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NoteListOperateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NoteListOperateModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NoteListOperateModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Creates the model without field injection, leaving mGson and mApplication null.
     */
    public static NoteListOperateModel newNoteListOperateModel(IRepositoryManager repositoryManager) {
        return new NoteListOperateModel(repositoryManager);
    }
}

/*
 * Produces NoteListModel objects. get() passes the repository manager from its provider into the
 * constructor, then uses NoteListModel_MembersInjector's static setters to fill in Gson and
 * Application. The factory stores the three providers and keeps no instance, so every get() builds
 * and returns a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteListModel_Factory implements Factory<NoteListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NoteListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NoteListModel get() {
        // The instance must exist before the two field setters can write into it.
        NoteListModel instance = new NoteListModel(repositoryManagerProvider.get());
        NoteListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NoteListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NoteListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NoteListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here; the Gson and Application fields are left null.
     */
    public static NoteListModel newNoteListModel(IRepositoryManager repositoryManager) {
        return new NoteListModel(repositoryManager);
    }
}

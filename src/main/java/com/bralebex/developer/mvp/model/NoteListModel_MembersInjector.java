/*
 * Fills the Gson and Application fields of a NoteListModel that already exists. injectMembers
 * takes one value from each of its two providers and passes it to the matching static setter.
 * NoteListModel_Factory calls those setters itself after construction, so both creation paths end
 * with the same field values set.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListModel_MembersInjector implements MembersInjector<NoteListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NoteListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NoteListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NoteListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NoteListModel instance) {
        // Gson is requested and assigned before Application, with both providers queried again on
        // each call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write, possible only because mGson has package visibility.
     */
    public static void injectMGson(NoteListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NoteListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

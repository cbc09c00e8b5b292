/*
 * Injects a Gson and an Application into a NoteListOperateModel that has already been built.
 * injectMembers reads both values from its providers and routes them through the two static
 * setters. NoteListOperateModel_Factory uses the same setters right after construction, which
 * keeps field assignment in one place for both paths.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListOperateModel_MembersInjector implements MembersInjector<NoteListOperateModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NoteListOperateModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NoteListOperateModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NoteListOperateModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(NoteListOperateModel instance) {
        // Gson is fetched and set before Application, and each injectMembers call asks both
        // providers again.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, relying on mGson being reachable from this package.
     */
    public static void injectMGson(NoteListOperateModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NoteListOperateModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

/*
 * Sets the Gson and Application fields of an existing MyNoteMainModel. injectMembers reads one
 * value from each provider and hands it to a static setter. MyNoteMainModel_Factory calls the same
 * setters after building a model, so field assignment is defined here once for both paths.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoteMainModel_MembersInjector implements MembersInjector<MyNoteMainModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyNoteMainModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyNoteMainModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyNoteMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyNoteMainModel instance) {
        // Gson comes first, then Application; each injectMembers call reads fresh values from both
        // providers.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight into the field, so this depends on mGson staying visible within this
     * package.
     */
    public static void injectMGson(MyNoteMainModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyNoteMainModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

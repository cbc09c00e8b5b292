/*
 * Sets mGson and mApplication on an existing ClassifyModel. injectMembers pulls each value from
 * its stored provider. The static setters take values directly, which is how ClassifyModel_Factory
 * fills the fields after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyModel_MembersInjector implements MembersInjector<ClassifyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClassifyModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClassifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ClassifyModel instance) {
        // The two writes are independent, and each call replaces the earlier field values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The assignment depends on the field being package-private and this class sharing its
     * package.
     */
    public static void injectMGson(ClassifyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClassifyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

/*
 * Sets mGson and mApplication on a ChooseCittyModel that already exists. injectMembers reads one
 * value from each stored provider. The two static setters accept values directly, and
 * ChooseCittyModel_Factory calls them after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCittyModel_MembersInjector implements MembersInjector<ChooseCittyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseCittyModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChooseCittyModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseCittyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChooseCittyModel instance) {
        // The two writes are independent of each other, and any earlier field values are
        // overwritten.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment relies on the field being package-private in this same package.
     */
    public static void injectMGson(ChooseCittyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChooseCittyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

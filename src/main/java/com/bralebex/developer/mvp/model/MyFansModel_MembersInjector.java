/*
 * Writes a Gson and an Application into an already constructed MyFansModel. injectMembers gets
 * both values from its providers and passes them to the two static setters. MyFansModel_Factory
 * also calls those setters directly after construction, so both paths assign the same two fields
 * in the same way.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansModel_MembersInjector implements MembersInjector<MyFansModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyFansModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyFansModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyFansModel instance) {
        // Gson is fetched and assigned before Application, and each injectMembers call asks both
        // providers again.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which works only while mGson stays visible inside this package.
     */
    public static void injectMGson(MyFansModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyFansModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

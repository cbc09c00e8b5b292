/*
 * Writes a Gson and an Application into an OrderCommentModel that has already been constructed.
 * injectMembers takes a value from each of its two providers and passes it to the corresponding
 * static setter. OrderCommentModel_Factory calls those setters directly after construction, so
 * both paths assign the same fields.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentModel_MembersInjector implements MembersInjector<OrderCommentModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderCommentModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderCommentModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderCommentModel instance) {
        // Gson is fetched and assigned before Application, and every injectMembers call asks both
        // providers again.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which depends on mGson having package visibility.
     */
    public static void injectMGson(OrderCommentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderCommentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

/*
 * Fills the package-visible mGson and mApplication fields of a ChooseCardToShopModel that already
 * exists. injectMembers fetches one value from each stored provider. The static inject methods
 * take ready values, and the model's factory calls them right after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardToShopModel_MembersInjector implements MembersInjector<ChooseCardToShopModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseCardToShopModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChooseCardToShopModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseCardToShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChooseCardToShopModel instance) {
        // Neither write reads the other field, so the Gson-then-Application order carries no
        // dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field write, possible because this class sits in the model's package and the field is
     * not private.
     */
    public static void injectMGson(ChooseCardToShopModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChooseCardToShopModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}

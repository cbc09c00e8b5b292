/*
 * Supplies OrderComplainModel instances. get() passes the repository manager from the first
 * provider to the constructor, then OrderComplainModel_MembersInjector's static setters fill the
 * Gson and Application fields. The three providers are fixed at construction and queried again on
 * every get(), so each call yields a new model with all dependencies set.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderComplainModel_Factory implements Factory<OrderComplainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderComplainModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderComplainModel get() {
        // The constructor runs first because field injection needs an existing instance to write
        // into.
        OrderComplainModel instance = new OrderComplainModel(repositoryManagerProvider.get());
        OrderComplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderComplainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderComplainModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderComplainModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model through the constructor only, leaving the Gson and Application fields null
     * until something else sets them.
     */
    public static OrderComplainModel newOrderComplainModel(IRepositoryManager repositoryManager) {
        return new OrderComplainModel(repositoryManager);
    }
}

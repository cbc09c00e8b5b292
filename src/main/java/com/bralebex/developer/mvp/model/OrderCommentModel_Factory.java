/*
 * Creates OrderCommentModel objects. get() builds the model with the repository manager from its
 * provider, then sets Gson and Application through OrderCommentModel_MembersInjector's static
 * setters. The factory holds only its three providers and no instance, so each get() call queries
 * every provider once and returns a separate model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCommentModel_Factory implements Factory<OrderCommentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderCommentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderCommentModel get() {
        // Construction comes first because the two setters write into an existing object.
        OrderCommentModel instance = new OrderCommentModel(repositoryManagerProvider.get());
        OrderCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderCommentModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderCommentModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection; mGson and mApplication remain null on the result.
     */
    public static OrderCommentModel newOrderCommentModel(IRepositoryManager repositoryManager) {
        return new OrderCommentModel(repositoryManager);
    }
}

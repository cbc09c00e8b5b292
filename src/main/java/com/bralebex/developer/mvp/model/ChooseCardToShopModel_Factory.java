/*
 * Builds ChooseCardToShopModel instances for Dagger through its Factory interface. get() first
 * pulls an IRepositoryManager from its provider and passes it to the constructor. It then pulls
 * Gson and Application and writes them into the new object through
 * ChooseCardToShopModel_MembersInjector. Every provider is asked again on each get() call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCardToShopModel_Factory implements Factory<ChooseCardToShopModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseCardToShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChooseCardToShopModel get() {
        // Constructor injection must come first, because the field setters below need an existing
        // instance to write into.
        ChooseCardToShopModel instance = new ChooseCardToShopModel(repositoryManagerProvider.get());
        ChooseCardToShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChooseCardToShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the three providers in a new factory; it only stores them and
     * calls get() on none of them.
     */
    public static ChooseCardToShopModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChooseCardToShopModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from the repository manager alone, so mGson and mApplication stay null
     * until a caller injects them.
     */
    public static ChooseCardToShopModel newChooseCardToShopModel(IRepositoryManager repositoryManager) {
        return new ChooseCardToShopModel(repositoryManager);
    }
}

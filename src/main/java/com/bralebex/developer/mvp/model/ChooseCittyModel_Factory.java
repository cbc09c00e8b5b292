/*
 * Supplies ChooseCittyModel objects through the Factory interface. get() constructs the model from
 * a repository manager taken from its provider. It then sets Gson and Application through
 * ChooseCittyModel_MembersInjector. Nothing is cached here, so each call yields a new model built
 * from fresh provider values.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCittyModel_Factory implements Factory<ChooseCittyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseCittyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChooseCittyModel get() {
        // Field injection must wait until this constructor returns an object for the setters to
        // write into.
        ChooseCittyModel instance = new ChooseCittyModel(repositoryManagerProvider.get());
        ChooseCittyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChooseCittyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Builds the factory from its three providers; no provider is asked for a value until get() is
     * called.
     */
    public static ChooseCittyModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChooseCittyModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so both fields stay null until a caller sets them.
     */
    public static ChooseCittyModel newChooseCittyModel(IRepositoryManager repositoryManager) {
        return new ChooseCittyModel(repositoryManager);
    }
}

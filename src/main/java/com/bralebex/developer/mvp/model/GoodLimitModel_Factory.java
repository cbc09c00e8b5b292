/*
 * Dagger factory for GoodLimitModel. get() builds the model from the repository-manager provider,
 * then sets Gson and Application through GoodLimitModel_MembersInjector. The providers are final
 * fields read on every get() call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodLimitModel_Factory implements Factory<GoodLimitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodLimitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodLimitModel get() {
    // The object has to exist before the setters can write to it. Each call yields a new model.
    GoodLimitModel instance = new GoodLimitModel(repositoryManagerProvider.get());
    GoodLimitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodLimitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodLimitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodLimitModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields stay null until set some other way.
   */
  public static GoodLimitModel newGoodLimitModel(IRepositoryManager repositoryManager) {
    return new GoodLimitModel(repositoryManager);
  }
}

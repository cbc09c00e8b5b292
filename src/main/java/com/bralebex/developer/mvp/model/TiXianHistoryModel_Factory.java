/*
 * Creates TiXianHistoryModel objects for Dagger. get() builds with the repository manager, then
 * sets Gson and Application using TiXianHistoryModel_MembersInjector's static setters. Each call
 * returns a new model built from fresh provider reads.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianHistoryModel_Factory implements Factory<TiXianHistoryModel> {
  /**
   * The providers stay unresolved until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TiXianHistoryModel get() {
    // Constructor first, field setters second, so the fields are still unset inside the
    // constructor.
    TiXianHistoryModel instance = new TiXianHistoryModel(repositoryManagerProvider.get());
    TiXianHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TiXianHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TiXianHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TiXianHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only the repository manager, so mGson and mApplication remain null.
   */
  public static TiXianHistoryModel newTiXianHistoryModel(IRepositoryManager repositoryManager) {
    return new TiXianHistoryModel(repositoryManager);
  }
}

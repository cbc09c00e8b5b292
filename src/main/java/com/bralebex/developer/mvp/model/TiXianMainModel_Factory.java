/*
 * Makes TiXianMainModel objects for Dagger. get() constructs with the repository manager, then
 * sets Gson and Application through TiXianMainModel_MembersInjector's static setters. Every call
 * builds a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianMainModel_Factory implements Factory<TiXianMainModel> {
  /**
   * Providers are only queried inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TiXianMainModel get() {
    // The constructor runs before the setters, so the fields are unset during it.
    TiXianMainModel instance = new TiXianMainModel(repositoryManagerProvider.get());
    TiXianMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TiXianMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TiXianMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TiXianMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field setters, leaving mGson and mApplication null.
   */
  public static TiXianMainModel newTiXianMainModel(IRepositoryManager repositoryManager) {
    return new TiXianMainModel(repositoryManager);
  }
}

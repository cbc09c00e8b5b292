/*
 * Supplies a new CareTopicsModel on each get() call by constructing it with the repository manager
 * from its provider. It then sets Gson and Application through the static setters of
 * CareTopicsModel_MembersInjector. The three providers are captured once at construction and asked
 * for values again on every call, so the model receives whatever each provider hands out at that
 * moment.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareTopicsModel_Factory implements Factory<CareTopicsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareTopicsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CareTopicsModel get() {
    // Construction must come first because the setters below need an existing instance.
    CareTopicsModel instance = newCareTopicsModel(repositoryManagerProvider.get());
    CareTopicsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CareTopicsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CareTopicsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CareTopicsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CareTopicsModel newCareTopicsModel(IRepositoryManager repositoryManager) {
    return new CareTopicsModel(repositoryManager);
  }
}

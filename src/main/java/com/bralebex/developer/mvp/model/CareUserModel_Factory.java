/*
 * Makes a CareUserModel each time get() is called. It constructs the model from the repository
 * manager given by its provider, then sets Gson and Application with the static setters of
 * CareUserModel_MembersInjector. The providers come in through create or the constructor and are
 * queried again on every call, so each call yields a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareUserModel_Factory implements Factory<CareUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CareUserModel get() {
    CareUserModel instance = newCareUserModel(repositoryManagerProvider.get());
    CareUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CareUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CareUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CareUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting fields; callers other than get() must set Gson and
   * Application themselves.
   */
  public static CareUserModel newCareUserModel(IRepositoryManager repositoryManager) {
    return new CareUserModel(repositoryManager);
  }
}

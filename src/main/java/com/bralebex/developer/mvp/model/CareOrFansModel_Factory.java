/*
 * Produces a CareOrFansModel for every get() call. The model is constructed with the repository
 * manager from the first provider, and then its Gson and Application fields are set by the static
 * setters of CareOrFansModel_MembersInjector. All three providers are kept from construction and
 * are queried again on each call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareOrFansModel_Factory implements Factory<CareOrFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareOrFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CareOrFansModel get() {
    // The constructor runs before field injection, so code in it would find mGson and mApplication
    // still null.
    CareOrFansModel instance = newCareOrFansModel(repositoryManagerProvider.get());
    CareOrFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CareOrFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CareOrFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CareOrFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CareOrFansModel newCareOrFansModel(IRepositoryManager repositoryManager) {
    return new CareOrFansModel(repositoryManager);
  }
}

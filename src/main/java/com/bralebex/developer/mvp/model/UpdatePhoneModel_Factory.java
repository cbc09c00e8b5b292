/*
 * Produces UpdatePhoneModel for Dagger. get() runs the constructor with a repository manager, then
 * fills mGson and mApplication using UpdatePhoneModel_MembersInjector's static setters. The three
 * providers are stored once and each is queried on every get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneModel_Factory implements Factory<UpdatePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePhoneModel get() {
    // Construction precedes field setting because the setters write into the instance. A new model
    // comes out of every call, since nothing is cached.
    UpdatePhoneModel instance =
        new UpdatePhoneModel(repositoryManagerProvider.get());
    UpdatePhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the returned model lacks mGson and mApplication until they are injected
   * separately.
   */
  public static UpdatePhoneModel newUpdatePhoneModel(IRepositoryManager repositoryManager) {
    return new UpdatePhoneModel(repositoryManager);
  }
}
